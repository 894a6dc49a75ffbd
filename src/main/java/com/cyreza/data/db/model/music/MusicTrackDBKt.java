/*
 * Converts stored tracks into domain MusicCatalog.Track values. toTrack copies the scalar fields
 * and hands any public options to toPublicOptions; both functions throw on a null receiver.
 */
package com.cyreza.data.db.model.music;

import com.cyreza.domain.models.music.MusicCatalog;
import kotlin.jvm.internal.Intrinsics;

public final class MusicTrackDBKt {
    public static final MusicCatalog.Track.PublicOptions toPublicOptions(MusicTrackDB.PublicOptionsDB publicOptionsDB) {
        Intrinsics.checkNotNullParameter(publicOptionsDB, "<this>");
        return new MusicCatalog.Track.PublicOptions(publicOptionsDB.getSongName(), publicOptionsDB.getArtistName());
    }

    public static final MusicCatalog.Track toTrack(MusicTrackDB musicTrackDB) {
        MusicCatalog.Track.PublicOptions publicOptions;
        Intrinsics.checkNotNullParameter(musicTrackDB, "<this>");
        int id = musicTrackDB.getId();
        String thumbnail = musicTrackDB.getThumbnail();
        int showId = musicTrackDB.getShowId();
        String showPublicName = musicTrackDB.getShowPublicName();
        String name = musicTrackDB.getName();
        MusicTrackDB.PublicOptionsDB publicOptionsDB = musicTrackDB.getPublicOptions();
        // Fields reach the Track constructor in the same order MusicTrackDB's constructor takes
        // them. A track stored without public options gets null options instead of a call to
        // toPublicOptions, which rejects null.
        return new MusicCatalog.Track(id, thumbnail, showId, showPublicName, name, (publicOptionsDB == null || (publicOptions = toPublicOptions(publicOptionsDB)) == null) ? null : publicOptions);
    }
}
