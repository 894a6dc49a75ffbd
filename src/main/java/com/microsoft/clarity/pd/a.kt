package com.microsoft.clarity.pd

import com.cyreza.presentation.music.catalog.model.MusicItemType

/**
 * MusicItem (obfuscated name pd.a): one page of the music banner, an artist or a playlist.
 */
data class a(
    val type: MusicItemType,
    val slug: String,
    val title: String,
    val description: String,
    val tracksAmount: Int,
    val splashImage: String,
)
