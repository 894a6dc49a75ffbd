package com.microsoft.clarity.Ta;

import com.cyreza.data.db.model.music.MusicTrackDB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the tracks column of music_catalog, a list of MusicTrackDB, to and from a JSON string with Gson.
 */
public final class d {
   private final Gson gson = new Gson();

   /**
    * An empty list is stored as "[]" and reads back as an empty list.
    */
   public final String a(List<MusicTrackDB> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      String json = this.gson.toJson(value);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }

   public final List<MusicTrackDB> b(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The TypeToken subclass keeps the element type, so entries come back as MusicTrackDB, not
      // generic maps.
      List<MusicTrackDB> list = this.gson.fromJson(value, new TypeToken<List<MusicTrackDB>>() {
      }.getType());
      // A stored "null" or empty string makes fromJson return null, which fails here with an
      // exception.
      Intrinsics.checkNotNullExpressionValue(list, "fromJson(...)");
      return list;
   }
}
