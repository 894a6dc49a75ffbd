package com.microsoft.clarity.wd

import com.microsoft.clarity.od.c
import com.microsoft.clarity.od.d

/**
 * A playlist as its screen shows it (obfuscated name wd.a): its details, its songs (e()) and the
 * playlists related to it (d()); h() is its title.
 */
data class a(
    val id: Int,
    val splashImage: String,
    val title: String,
    val createdByName: String,
    val createdByIcon: String,
    val tracksAmount: Int,
    val description: String,
    val tracks: List<c>,
    val relatedPlaylists: List<d>,
) {
    /**
     * d(), e() and h() hand back relatedPlaylists, tracks and title as stored, with nothing
     * filtered.
     */
    fun d(): List<d> = relatedPlaylists
    fun e(): List<c> = tracks
    fun h(): String = title
}
