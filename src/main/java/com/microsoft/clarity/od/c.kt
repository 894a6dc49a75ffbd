package com.microsoft.clarity.od

import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent

/**
 * A song of a playlist or of the music screen (obfuscated name od.c): the episode (b()) of the
 * show (d()) it plays, its song (c()) and artist (a()) names, the episode's name (f()) and
 * thumbnail (g()).
 */
data class c(
    val id: Int,
    val thumbnail: String,
    val artistName: String,
    val songName: String,
    val showId: Int,
    val showPublicName: String,
    val name: String,
) {
    /**
     * The letter getters follow the class comment's letters; e() gives showPublicName, which
     * toPlayerContent passes after showId as the show's name.
     */
    fun a(): String = artistName
    fun b(): Int = id
    fun c(): String = songName
    fun d(): Int = showId
    fun e(): String = showPublicName
    fun f(): String = name
    fun g(): String = thumbnail

    /** What the player opens with for this song. */
    fun toPlayerContent(): ShowPlayerContent =
        ShowPlayerContent(showId, showPublicName, songName, episodeContent = ShowPlayerEpisodeContent(id, name, thumbnail))
}
