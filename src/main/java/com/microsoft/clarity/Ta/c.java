package com.microsoft.clarity.Ta;

import com.cyreza.data.db.model.music.MusicPlaylistDB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the playlists column of music_catalog, a list of MusicPlaylistDB, to and from a JSON string with Gson.
 */
public final class c {
   private final Gson gson = new Gson();

   /**
    * An empty list is stored as "[]" and reads back as an empty list.
    */
   public final String a(List<MusicPlaylistDB> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      String json = this.gson.toJson(value);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }

   public final List<MusicPlaylistDB> b(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The TypeToken subclass keeps the element type, so entries come back as MusicPlaylistDB
      // rather than generic maps.
      List<MusicPlaylistDB> list = this.gson.fromJson(value, new TypeToken<List<MusicPlaylistDB>>() {
      }.getType());
      // A stored "null" or empty string makes fromJson return null, which fails here with an
      // exception.
      Intrinsics.checkNotNullExpressionValue(list, "fromJson(...)");
      return list;
   }
}
