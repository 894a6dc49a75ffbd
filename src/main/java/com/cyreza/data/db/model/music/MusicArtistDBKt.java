/*
 * Maps a stored artist to the domain MusicCatalog.Artist, copying id, slug, title and thumbnail in
 * the same order.
 */
package com.cyreza.data.db.model.music;

import com.cyreza.domain.models.music.MusicCatalog;
import kotlin.jvm.internal.Intrinsics;

public final class MusicArtistDBKt {
   public static final MusicCatalog.Artist toArtist(MusicArtistDB artist) {
      Intrinsics.checkNotNullParameter(artist, "<this>");
      return new MusicCatalog.Artist(artist.getId(), artist.getSlug(), artist.getTitle(), artist.getThumbnail());
   }
}
