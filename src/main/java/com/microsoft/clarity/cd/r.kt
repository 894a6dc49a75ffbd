/*
 * Shows the change-language rows in a RecyclerView: submitted lists are compared through DIFF so
 * only changed rows are rebound, each row inflates the language layout and shows the language
 * name, and a tap hands that row's j back to the caller's lambda.
 */
package com.microsoft.clarity.cd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * The languages of the change-language list, by name; a tap reports the row.
 */
class r(private val onClick: (j) -> Unit) : ListAdapter<j, r.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.language_view_holder_layout, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.a().name
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<j>() {
            // Two rows stand for the same language when their language ids match.
            override fun areItemsTheSame(oldItem: j, newItem: j) = oldItem.a().id == newItem.a().id
            // j does not override equals, so this compares identity: a new j object for an
            // unchanged language still counts as changed and is rebound.
            override fun areContentsTheSame(oldItem: j, newItem: j) = oldItem == newItem
        }
    }
}
