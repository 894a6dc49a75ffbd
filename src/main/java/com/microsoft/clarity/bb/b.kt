/*
 * Turns a cached catalogue row into the domain MusicCatalog by mapping each of its four lists one
 * element at a time.
 */
package com.microsoft.clarity.bb

import com.cyreza.data.db.model.music.MusicArtistDBKt
import com.cyreza.data.db.model.music.MusicCatalogItemDBKt
import com.cyreza.data.db.model.music.MusicPlaylistDBKt
import com.cyreza.data.db.model.music.MusicTrackDBKt
import com.cyreza.domain.models.music.MusicCatalog

/**
 * Maps a cached music catalog row to the domain MusicCatalog.
 */
object b {
    /**
     * The constructor takes items, tracks, artists and playlists in that order, which means
     * calling the getters c, e, a and d. An empty list maps to an empty list.
     */
    @JvmStatic
    fun a(entity: com.microsoft.clarity.bb.a): MusicCatalog = MusicCatalog(
        entity.c().map(MusicCatalogItemDBKt::toItem),
        entity.e().map(MusicTrackDBKt::toTrack),
        entity.a().map(MusicArtistDBKt::toArtist),
        entity.d().map(MusicPlaylistDBKt::toPlaylist),
    )
}
