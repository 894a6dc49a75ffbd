package com.microsoft.clarity.items

/**
 * A playlist shown in a list: its slug opens it.
 */
data class PlaylistItem(
    val id: Int,
    val slug: String,
    val title: String,
    val thumbnail: String,
    val description: String,
)
