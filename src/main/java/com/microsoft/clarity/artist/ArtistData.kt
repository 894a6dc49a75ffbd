package com.microsoft.clarity.artist

import com.microsoft.clarity.items.ArtistItem
import com.microsoft.clarity.items.PlaylistItem
import com.microsoft.clarity.items.TrackItem

/**
 * An artist as its screen shows it: its details, its popular tracks, playlists, tracks and the
 * artists related to it.
 */
data class ArtistData(
    val id: Int,
    val name: String,
    val slug: String,
    val followers: Int,
    val thumbnail: String,
    val description: String,
    val genre: String,
    val popularTracks: List<PopularTrackItem>,
    val playlists: List<PlaylistItem>,
    val tracks: List<TrackItem>,
    val artists: List<ArtistItem>,
)

/** One of an artist's popular tracks: the episode (id) of the show it plays. */
data class PopularTrackItem(
    val id: Int,
    val thumbnail: String,
    val name: String,
    val showId: Int,
    val showPublicName: String,
)
