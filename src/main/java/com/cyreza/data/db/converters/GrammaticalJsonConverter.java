/*
 * Converts a GrammaticalJsonDB to and from JSON text with one shared Gson instance, so a whole
 * nested word tree round-trips as a single string value.
 */
package com.cyreza.data.db.converters;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.cyreza.data.db.model.music.GrammaticalJsonDB;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class GrammaticalJsonConverter {
   private final Gson gson = new Gson();

   public final String toJson2(GrammaticalJsonDB value) {
      String json = this.gson.toJson(value);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }

   public final GrammaticalJsonDB fromJson2(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The anonymous TypeToken subclass captures the target type for Gson; Gson then builds
      // GrammaticalJsonWordDB lists, including nested originalWords, from that type.
      Type listType = (new TypeToken<GrammaticalJsonDB>() {
      }).getType();
      Object fromJson = this.gson.fromJson(value, listType);
      // Gson returns null for the JSON text null, and this check then throws instead of returning
      // a null record.
      Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
      return (GrammaticalJsonDB)fromJson;
   }
}
