package com.cyreza.data.network.models.response.music

import com.google.gson.annotations.SerializedName

/**
 * The music catalog from the server: catalog items, tracks, artists and playlists. The track and
 * playlist shapes are also used by the artist and playlist responses.
 */
data class MusicCatalogResponse(
    val items: List<Item>?,
    val tracks: List<Track>?,
    val artists: List<Artist>?,
    val playlists: List<Playlist>?,
) {
    /** One catalog entry: its type and the playlist or artist it stands for. */
    data class Item(
        val type: String?,
        val data: Data?,
    ) {
        /**
         * Unlike Track, these fields carry no SerializedName, so Gson reads them under their
         * Kotlin names unless the Gson instance sets a naming policy.
         */
        data class Data(
            val id: Int?,
            val createdBy: String?,
            val thumbnail: String?,
            val dialectName: String?,
            val dialectIcon: String?,
            val slug: String?,
            val title: String?,
            val description: String?,
            val tracksAmount: Int?,
            val splashImage: String?,
        )
    }

    /**
     * name is the track's own field. The song and artist names come separately in publicOptions,
     * and any of them may be missing.
     */
    data class Track(
        val id: Int?,
        val thumbnail: String?,
        @SerializedName("show_id")
        val showId: Int?,
        @SerializedName("show_public_name")
        val showPublicName: String?,
        val name: String?,
        val resized: Resized?,
        @SerializedName("public_options")
        val publicOptions: PublicOptions?,
    ) {
        /**
         * Song and artist names as two separate fields; either may be null.
         */
        data class PublicOptions(
            @SerializedName("song_name")
            val songName: String?,
            @SerializedName("artist_name")
            val artistName: String?,
        )

        /** Resized images; original.playlistSongs is the one shown in playlist song rows. */
        data class Resized(
            @SerializedName("lingo_music")
            val lingoMusic: LingoMusic?,
        ) {
            data class LingoMusic(val original: Original?) {
                data class Original(
                    @SerializedName("playlist_songs")
                    val playlistSongs: String?,
                    val url: String? = null,
                )
            }
        }
    }

    /**
     * An artist keeps only its id, slug, title and thumbnail, and each may be missing.
     */
    data class Artist(
        val id: Int?,
        val slug: String?,
        val title: String?,
        val thumbnail: String?,
    )

    /**
     * This is also the playlist shape in the artist and playlist responses, so a field change here
     * reaches all three replies.
     */
    data class Playlist(
        val id: Int?,
        val slug: String?,
        val title: String?,
        val description: String?,
        val splashImage: String?,
        val resized: Resized?,
    ) {
        /** Resized images; original.relatedPlaylists is the one shown among related playlists. */
        data class Resized(
            @SerializedName("lingo_music")
            val lingoMusic: LingoMusic?,
        ) {
            data class LingoMusic(val original: Original?) {
                /**
                 * This is a different type from Track's Original of the same name. Here the
                 * original carries related_playlists, not playlist_songs.
                 */
                data class Original(
                    @SerializedName("related_playlists")
                    val relatedPlaylists: String?,
                    val url: String? = null,
                )
            }
        }
    }
}
