package com.microsoft.clarity.catalog

/** An episode in the player's episode list: id, thumbnail, title, number and the user's progress. */
data class EpisodeItemUi(
    val id: Int,
    val thumbnail: String,
    val title: String,
    val number: Int,
    val progress: Int,
)
