/*
 * Binds result items into inflated row views, and ListAdapter uses the diff callback to work out
 * which rows changed when a new list is submitted.
 */
package com.microsoft.clarity.Wd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.Xd.a
import com.microsoft.clarity.ke.a as load
import com.microsoft.clarity.mb.G2

/**
 * SearchResultsAdapter (obfuscated name Wd.d): the rows of the search and filter results, each a
 * show or a song; a tap hands the row's item to onClick.
 */
class d(private val onClick: (a) -> Unit) : ListAdapter<a, d.ResultViewHolder>(ResultDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder =
        ResultViewHolder(G2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvTitle.text = item.title
            tvPublicTitle.text = item.publicTitle
            // Hiding the line when the public title is empty keeps rows without one from showing a
            // blank gap.
            tvPublicTitle.isVisible = item.publicTitle.isNotEmpty()
            ivThumbnail.load(item.thumbnail)
            // The listener captures the item bound now; a recycled holder gets a fresh listener on
            // its next bind.
            root.setOnClickListener { onClick(item) }
        }
    }

    class ResultViewHolder(val binding: G2) : RecyclerView.ViewHolder(binding.root)

    private object ResultDiff : DiffUtil.ItemCallback<a>() {
        /**
         * Two rows count as the same item only when both the show id and the id match; only then
         * is areContentsTheSame asked.
         */
        override fun areItemsTheSame(oldItem: a, newItem: a): Boolean =
            oldItem.showId == newItem.showId && oldItem.id == newItem.id

        /**
         * Data class equality compares every constructor field, so a change in any of them rebinds
         * the row.
         */
        override fun areContentsTheSame(oldItem: a, newItem: a): Boolean = oldItem == newItem
    }
}
