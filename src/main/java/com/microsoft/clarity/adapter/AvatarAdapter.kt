/*
 * A ListAdapter of plain strings, each shown in a TextView built in code rather than inflated.
 * Both diff checks are string equality, so an item counts as unchanged only when its text is the
 * same.
 */
package com.microsoft.clarity.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the choose-avatar dialog: one label each; a tap hands the row's label to onClick.
 */
class AvatarAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<String, AvatarAdapter.Holder>(Diff) {

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val label = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // This is 16 dp in pixels: at density 2.0 the padding is 32 px, and a fractional
            // result is truncated by toInt.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return Holder(label)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.label.text = item
        // The listener is set again on every bind, so a recycled view reports its current label
        // rather than an earlier one.
        holder.label.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
