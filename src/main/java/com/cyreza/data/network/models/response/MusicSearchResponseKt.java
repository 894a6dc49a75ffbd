/*
 * Converts a parsed MusicSearchResponse.Show into the domain MusicSearchShow, passing each of its
 * eleven values through one of the helper calls on h before they reach the constructor.
 */
package com.cyreza.data.network.models.response;

import com.cyreza.domain.models.music.MusicSearchShow;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

public final class MusicSearchResponseKt {
    public static final MusicSearchShow toMusicSearchShow(MusicSearchResponse.Show show) {
        // The receiver must be non-null, because checkNotNullParameter throws before any field is
        // read.
        Intrinsics.checkNotNullParameter(show, "<this>");
        MusicSearchResponse.Show.PublicOptions publicOptions = show.getPublicOptions();
        // Age restriction sits inside the nested public options; when those are absent, the helper
        // is given null and nothing is dereferenced.
        return new MusicSearchShow(h.c(show.getId()), h.e(show.getName()), h.e(show.getShowPublicName()), h.c(show.getShowLanguage()), h.c(show.getShowId()), h.f(show.getShowGenre()), h.c(show.getTotalNumberOfEpisodes()), h.e(show.getThumbnail()), h.c(publicOptions != null ? publicOptions.getAgeRestriction() : null), h.e(show.getDialectName()), h.e(show.getDialectIcon()));
    }
}
