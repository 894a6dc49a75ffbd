package com.microsoft.clarity.fd

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.domain.models.show.EpisodeInfo

/**
 * The episodes of the season shown on show details, each as its number and title; a tap hands the
 * episode to onClick. Without a subscription (hasSubscription false) the episodes that are not free
 * are shown dimmed.
 */
class a(
    private val hasSubscription: Boolean,
    private val onClick: (EpisodeInfo) -> Unit,
) : ListAdapter<EpisodeInfo, a.EpisodeViewHolder>(EpisodeDiff) {

    /** One episode row. */
    class EpisodeViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * Each row is a bare TextView made in code, with no inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder =
        EpisodeViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = getItem(position)
        holder.view.text = "${episode.number}. ${episode.title}"
        /**
         * hasSubscription is fixed when the adapter is built, so a change needs a new adapter. A
         * locked episode is shown at half alpha but can still be tapped.
         */
        holder.view.alpha = if (hasSubscription || episode.isFree) 1f else 0.5f
        /**
         * Set on every bind so a recycled row hands over its current episode.
         */
        holder.view.setOnClickListener { onClick(episode) }
    }

    private object EpisodeDiff : DiffUtil.ItemCallback<EpisodeInfo>() {
        /**
         * Rows match by id, so an episode whose title changes is updated in place.
         */
        override fun areItemsTheSame(oldItem: EpisodeInfo, newItem: EpisodeInfo): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: EpisodeInfo, newItem: EpisodeInfo): Boolean = oldItem == newItem
    }
}
