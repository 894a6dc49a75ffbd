/*
 * Immutable holder for one cached music catalogue: an int id and four non-null lists. The getters
 * have single-letter names whose letters do not follow the field order: a returns artists, b the
 * id, c the items, d the playlists and e the tracks.
 */
package com.microsoft.clarity.bb;

import com.cyreza.data.db.model.music.MusicArtistDB;
import com.cyreza.data.db.model.music.MusicCatalogItemDB;
import com.cyreza.data.db.model.music.MusicPlaylistDB;
import com.cyreza.data.db.model.music.MusicTrackDB;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One cached music catalog, a row of table music_catalog: its id and its four lists, each kept as
 * JSON text in its own column.
 */
public final class a {
   private final int id;
   private final List<MusicCatalogItemDB> items;
   private final List<MusicTrackDB> tracks;
   private final List<MusicArtistDB> artists;
   private final List<MusicPlaylistDB> playlists;

   public a(int id, List<MusicCatalogItemDB> items, List<MusicTrackDB> tracks, List<MusicArtistDB> artists, List<MusicPlaylistDB> playlists) {
      // A null list throws before any field is set, so an empty list, never null, stands for a
      // catalogue with nothing of that kind.
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(tracks, "tracks");
      Intrinsics.checkNotNullParameter(artists, "artists");
      Intrinsics.checkNotNullParameter(playlists, "playlists");
      // The lists are stored as the caller passed them, without a copy, so later changes to a
      // caller's list show up in this holder.
      this.id = id;
      this.items = items;
      this.tracks = tracks;
      this.artists = artists;
      this.playlists = playlists;
   }

   public final List<MusicArtistDB> a() {
      return this.artists;
   }

   public final int b() {
      return this.id;
   }

   public final List<MusicCatalogItemDB> c() {
      return this.items;
   }

   public final List<MusicPlaylistDB> d() {
      return this.playlists;
   }

   public final List<MusicTrackDB> e() {
      return this.tracks;
   }
}
