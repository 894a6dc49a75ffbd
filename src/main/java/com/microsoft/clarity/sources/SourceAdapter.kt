/*
 * Lists the hear-about-us answers in a RecyclerView. ListAdapter compares each submitted list with
 * DIFF. onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills in the text
 * and sets a click handler that passes the row's SourceItem to the listener.
 */
package com.microsoft.clarity.sources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.microsoft.clarity.sourceclick.SourceClickListener

/**
 * The answers of the hear-about-us page; a tap on one tells the listener.
 */
class SourceAdapter(private val listener: SourceClickListener) :
    ListAdapter<SourceItem, SourceAdapter.SourceViewHolder>(DIFF) {

    class SourceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SourceViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_hear_about_us, parent, false)
    )

    override fun onBindViewHolder(holder: SourceViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.text
        // The lambda captures the item bound at this moment, so a recycled row reports the answer
        // it currently shows.
        holder.itemView.setOnClickListener { listener.onSourceClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SourceItem>() {
            // Rows are matched by text alone; since SourceItem has only that field,
            // areContentsTheSame agrees with this.
            override fun areItemsTheSame(oldItem: SourceItem, newItem: SourceItem) = oldItem.text == newItem.text
            override fun areContentsTheSame(oldItem: SourceItem, newItem: SourceItem) = oldItem == newItem
        }
    }
}
