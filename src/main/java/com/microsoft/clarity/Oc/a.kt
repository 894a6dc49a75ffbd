package com.microsoft.clarity.Oc

import com.cyreza.domain.models.show.Episode

/**
 * EpisodeUi: the episode the player plays (the player's episode data): the episode, its show, whether it is
 * the show's last episode and whether it is a trailer.
 */
data class a(
    val title: String?,
    val showId: Int,
    val showTitle: String,
    val episode: Episode,
    val isLastEpisode: Boolean,
    val isTrailer: Boolean = false,
) {
    /** The episode itself. */
    fun c(): Episode = episode

    companion object {
        /**
         * create passes every argument straight through, and isTrailer defaults to false here as
         * in the constructor, so both calls build the same value.
         */
        fun create(
            title: String?,
            showId: Int,
            showTitle: String,
            episode: Episode,
            isLastEpisode: Boolean,
            isTrailer: Boolean = false,
        ): a = a(title, showId, showTitle, episode, isLastEpisode, isTrailer)
    }
}

