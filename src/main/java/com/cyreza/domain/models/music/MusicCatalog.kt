/*
 * Immutable data with no logic: each list has its own nested type, so MusicCatalog.Track is a
 * different class from MusicPlaylist.Track even though their fields match.
 */
package com.cyreza.domain.models.music

/**
 * The music catalog of one language pair: banner items, tracks, artists and playlists, as the
 * music screen shows them.
 */
data class MusicCatalog(
    val items: List<Item>,
    val tracks: List<Track>,
    val artists: List<Artist>,
    val playlists: List<Playlist>,
) {
    /**
     * The kind of entry is a plain string and itemData may be null, so code that reads an item
     * must handle one with no data.
     */
    data class Item(val type: String, val itemData: Data?) {
        data class Data(
            val id: Int,
            val createdBy: String,
            val createdByIcon: String,
            val dialectName: String,
            val dialectIcon: String,
            val slug: String,
            val title: String,
            val description: String,
            val tracksAmount: Int,
            val splashImage: String,
        )
    }

    /**
     * publicOptions is nullable, so a track can come without its song and artist names.
     */
    data class Track(
        val id: Int,
        val thumbnail: String,
        val showId: Int,
        val showPublicName: String,
        val name: String,
        val publicOptions: PublicOptions?,
    ) {
        data class PublicOptions(val songName: String, val artistName: String)
    }

    data class Artist(val id: Int, val slug: String, val title: String, val thumbnail: String)

    data class Playlist(val id: Int, val slug: String, val title: String, val description: String, val thumbnail: String)
}
