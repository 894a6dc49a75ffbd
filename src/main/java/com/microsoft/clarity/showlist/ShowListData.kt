package com.microsoft.clarity.showlist

import com.cyreza.domain.models.show.EpisodeInfo

/**
 * The show details header: the show's id text, its episode count (views), cover, title, episodes,
 * how many of them are shorts, and its genre tags.
 */
data class ShowListData(
    val id: String,
    val views: Int,
    val thumbnail: String?,
    val title: String?,
    val favorites: String,
    val episodes: List<EpisodeInfo>,
    val shortsCount: Int,
    val tags: List<String>,
)
