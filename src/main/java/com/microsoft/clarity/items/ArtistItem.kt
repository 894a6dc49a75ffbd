package com.microsoft.clarity.items

/**
 * An artist shown in a list: its slug opens its screen.
 */
data class ArtistItem(
    val id: Int,
    val slug: String,
    val thumbnail: String,
    val title: String,
)
