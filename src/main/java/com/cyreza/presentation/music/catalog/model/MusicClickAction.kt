package com.cyreza.presentation.music.catalog.model

import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.microsoft.clarity.pd.a as MusicItem

/**
 * What a tap on the music screen asks for: a playlist (with the gradient its screen shows), a
 * banner item, a song to play or an artist.
 */
sealed class MusicClickAction {
    /**
     * The slug names the playlist; gradientPosition goes with it so the opened screen shows the
     * gradient the tap asked for.
     */
    data class Playlist(val slug: String, val gradientPosition: Int) : MusicClickAction()
    data class Item(val item: MusicItem) : MusicClickAction()
    data class Show(val content: ShowPlayerContent) : MusicClickAction()
    data class Artist(val slug: String) : MusicClickAction()
}
