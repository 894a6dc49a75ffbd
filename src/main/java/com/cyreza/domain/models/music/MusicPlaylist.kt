/*
 * Immutable data with no logic; details is nullable, so a playlist can carry its tracks and
 * related playlists while its header data is missing.
 */
package com.cyreza.domain.models.music

/**
 * A music playlist: its details, its tracks and the playlists related to it.
 */
data class MusicPlaylist(
    val details: Details?,
    val tracks: List<Track>,
    val relatedPlaylists: List<Playlist>,
) {
    data class Details(
        val id: Int,
        val slug: String,
        val title: String,
        val publicTitle: String,
        val splashImage: String,
        val description: String,
        val dialectIcon: String,
        val dialectName: String,
        val tracksAmount: Int,
        val createdByName: String,
        val createdByIcon: String,
    )

    /**
     * Has the same fields as MusicCatalog.Track but in another order, so a positional call that
     * builds one cannot be reused for the other.
     */
    data class Track(
        val id: Int,
        val publicOptions: PublicOptions?,
        val thumbnail: String,
        val showId: Int,
        val showPublicName: String,
        val name: String,
    ) {
        data class PublicOptions(
            val songName: String,
            val artistName: String,
        )
    }

    data class Playlist(
        val slug: String,
        val title: String,
        val description: String,
        val thumbnail: String,
    )
}
