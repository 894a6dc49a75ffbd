/*
 * A ListAdapter of WordRound cards inflated from item_wordmaster_card. Binding resets the card's
 * media views and rebuilds its two tile columns from the round's words and answers. A tile tap
 * passes both the tile's binding and its card's binding to onWordSelected, so the listener can act
 * on that card's media.
 */
package com.microsoft.clarity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.microsoft.clarity.databinding.ItemWordMasterBinding
import com.microsoft.clarity.databinding.ItemWordMasterCardBinding
import com.microsoft.clarity.wordmaster.WordItem
import com.microsoft.clarity.wordmaster.WordMasterCardListener
import com.microsoft.clarity.wordmaster.WordRound

/**
 * The Word Master cards of the card stack: each card shows its words in one column and the
 * answers opposite them in the other; a tapped tile goes to the listener with its card.
 */
class WordMasterAdapter(private val listener: WordMasterCardListener) :
    ListAdapter<WordRound, WordMasterAdapter.Holder>(Diff) {

    class Holder(val binding: ItemWordMasterCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_wordmaster_card, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = holder.binding
        val round = getItem(position)
        // The media area waits for a word of the card to be chosen.
        card.ivThumbnail.isVisible = true
        card.ivThumbnail.setImageResource(R.drawable.flashcard_default_logo)
        card.tvContext.isVisible = false
        card.ivPlay.isVisible = false
        card.progressView.isVisible = false
        card.exoPlayerView.isVisible = false
        card.youtubeContainer.isVisible = false
        addTiles(card, card.llWords, round.words)
        addTiles(card, card.llAnswers, round.answers)
    }

    private fun addTiles(card: ItemWordMasterCardBinding, column: ViewGroup, items: List<WordItem>) {
        // Old tiles are removed first; without this step a rebound card would also keep the tiles
        // of its earlier round.
        column.removeAllViews()
        val inflater = LayoutInflater.from(column.context)
        items.forEach { item ->
            val tile = DataBindingUtil.inflate<ItemWordMasterBinding>(inflater, R.layout.word_master_answer_card, column, false)
            tile.setItem(item)
            // tile and card are captured per tile, so the listener gets the binding of the tile
            // that was actually tapped.
            tile.container.setOnClickListener { listener.onWordSelected(tile, card) }
            column.addView(tile.root)
        }
    }

    private object Diff : DiffUtil.ItemCallback<WordRound>() {
        /**
         * Rounds are the same item when their words have the same ids in the same order, and
         * answers play no part in this. areContentsTheSame compares whole rounds with ==.
         */
        override fun areItemsTheSame(oldItem: WordRound, newItem: WordRound) =
            oldItem.words.map { it.id } == newItem.words.map { it.id }

        override fun areContentsTheSame(oldItem: WordRound, newItem: WordRound) = oldItem == newItem
    }
}
