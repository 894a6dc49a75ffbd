/*
 * Converts a stored playlist into the domain MusicCatalog.Playlist by copying id, slug, title,
 * description and thumbnail in that order; a null receiver throws.
 */
package com.cyreza.data.db.model.music;

import com.cyreza.domain.models.music.MusicCatalog;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlaylistDBKt {
    public static final MusicCatalog.Playlist toPlaylist(MusicPlaylistDB musicPlaylistDB) {
        Intrinsics.checkNotNullParameter(musicPlaylistDB, "<this>");
        return new MusicCatalog.Playlist(musicPlaylistDB.getId(), musicPlaylistDB.getSlug(), musicPlaylistDB.getTitle(), musicPlaylistDB.getDescription(), musicPlaylistDB.getThumbnail());
    }
}
