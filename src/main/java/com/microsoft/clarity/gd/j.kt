package com.microsoft.clarity.gd

import com.cyreza.domain.models.show.EpisodeInfo

/**
 * The seasons of a show on its details page: a() the show's genre tag (e.g. "Movies"), b() its
 * episodes by season number.
 */
data class j(
    private val groupedEpisodes: Map<Int, List<EpisodeInfo>>,
    private val query: String,
) {
    /**
     * As a data class, two instances are equal only when both map and query match.
     */
    fun a(): String = query
    fun b(): Map<Int, List<EpisodeInfo>> = groupedEpisodes
}
