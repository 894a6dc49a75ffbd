/*
 * Lists challenge cards with a ListAdapter, which compares each submitted list against the current
 * one on a background thread using DIFF_CALLBACK and updates only the rows that changed. Each
 * row's title string is chosen from the card's type, and a tap hands the bound model to onClick.
 */
package com.cyreza.presentation.reviewandlearn.challenges

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * The review screen's challenge cards (flashcards, quiz, Word Master); a tap on a card hands its
 * model to onClick.
 */
class ChallengesAdapter(
    private val onClick: (ReviewAndLearnChallengesModel) -> Unit,
) : ListAdapter<ReviewAndLearnChallengesModel, ChallengesAdapter.ChallengeViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder =
        ChallengeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_review_and_learn_challenge, parent, false)
        )

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        val challenge = getItem(position)
        holder.title.setText(
            when (challenge.type) {
                ReviewAndLearnChallengeType.FLASHCARDS -> R.string.text_flashcards
                ReviewAndLearnChallengeType.QUIZ -> R.string.text_popquiz
                ReviewAndLearnChallengeType.WORD_MASTER -> R.string.text_word_master
            }
        )
        // The listener captures the item bound at this position, so a recycled card reports its
        // current model.
        holder.itemView.setOnClickListener { onClick(challenge) }
    }

    class ChallengeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_challenge_title)
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReviewAndLearnChallengesModel>() {
            // Cards are matched by type alone, so two cards of one type would be treated as the
            // same item. A same-type card whose count or data changed keeps its place and is
            // rebound once the full equality check fails.
            override fun areItemsTheSame(oldItem: ReviewAndLearnChallengesModel, newItem: ReviewAndLearnChallengesModel) =
                oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: ReviewAndLearnChallengesModel, newItem: ReviewAndLearnChallengesModel) =
                oldItem == newItem
        }
    }
}
