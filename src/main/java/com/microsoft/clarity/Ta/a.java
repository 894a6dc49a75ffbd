package com.microsoft.clarity.Ta;

import com.cyreza.data.db.model.music.MusicArtistDB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the artists column of music_catalog, a list of MusicArtistDB, to and from a JSON string with Gson.
 */
public final class a {
   private final Gson gson = new Gson();

   /**
    * An empty list is stored as "[]" and reads back as an empty list.
    */
   public final String a(List<MusicArtistDB> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      String json = this.gson.toJson(value);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }

   public final List<MusicArtistDB> b(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The anonymous TypeToken subclass keeps the element type, so entries come back as
      // MusicArtistDB, not generic maps.
      List<MusicArtistDB> list = this.gson.fromJson(value, new TypeToken<List<MusicArtistDB>>() {
      }.getType());
      // A stored "null" or empty string makes fromJson return null, which fails here with an
      // exception.
      Intrinsics.checkNotNullExpressionValue(list, "fromJson(...)");
      return list;
   }
}
