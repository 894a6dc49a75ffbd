/*
 * Stores a list of catalog item rows as one JSON text value and reads it back with Gson: a()
 * serializes the list and b() parses it.
 */
package com.microsoft.clarity.Ta;

import com.cyreza.data.db.model.music.MusicCatalogItemDB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the items column of music_catalog, a list of MusicCatalogItemDB, to and from a JSON string with Gson.
 */
public final class b {
   private final Gson gson = new Gson();

   public final String a(List<MusicCatalogItemDB> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      String json = this.gson.toJson(value);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }

   public final List<MusicCatalogItemDB> b(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The TypeToken subclass keeps the element type, so Gson builds MusicCatalogItemDB objects
      // rather than maps; an input of JSON null parses to null, and the next check then throws.
      List<MusicCatalogItemDB> list = this.gson.fromJson(value, new TypeToken<List<MusicCatalogItemDB>>() {
      }.getType());
      Intrinsics.checkNotNullExpressionValue(list, "fromJson(...)");
      return list;
   }
}
