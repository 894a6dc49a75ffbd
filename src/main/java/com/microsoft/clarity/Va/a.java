/*
 * Holds one language row as an immutable value whose single-letter getters hand back the
 * constructor's fields unchanged. The nested mapper is the way a row is built from the network
 * language model: it passes every field except the icon through helpers of
 * com.microsoft.clarity.ce.h before calling the constructor.
 */
package com.microsoft.clarity.Va;

import kotlin.jvm.internal.Intrinsics;

/**
 * One language the app can teach or translate to, a row of table languages.
 */
public final class a {
   private final int languageId;
   private final String name;
   private final String code;
   private final boolean supported;
   private final String icon;
   private final String countryName;
   private final String href;

   /**
    * Fails at once if name, code, countryName or href is null; icon is the only reference allowed
    * to be null.
    */
   public a(int languageId, String name, String code, boolean supported, String icon, String countryName, String href) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(countryName, "countryName");
      Intrinsics.checkNotNullParameter(href, "href");
      this.languageId = languageId;
      this.name = name;
      this.code = code;
      this.supported = supported;
      this.icon = icon;
      this.countryName = countryName;
      this.href = href;
   }

   public final String a() {
      return this.code;
   }

   public final String b() {
      return this.countryName;
   }

   public final String c() {
      return this.href;
   }

   public final String d() {
      return this.icon;
   }

   public final int e() {
      return this.languageId;
   }

   public final String f() {
      return this.name;
   }

   public final boolean g() {
      return this.supported;
   }

   /**
    * Maps a language from the languages endpoint to its row; a missing value becomes the empty
    * text, false or 0.
    */
   public static final class h_3 {
      /**
       * Private, so the mapper is only reached through its static method.
       */
      private h_3() {
      }

      /**
       * The icon goes through as the model gives it, so it is the one field that can reach the row
       * as null.
       */
      public static a a(com.cyreza.data.network.gateways.languages.LanguageModel model) {
         Intrinsics.checkNotNullParameter(model, "model");
         return new a(com.microsoft.clarity.ce.h.c(model.getId()), com.microsoft.clarity.ce.h.e(model.getName()),
               com.microsoft.clarity.ce.h.e(model.getCode()), com.microsoft.clarity.ce.h.h(model.getSupported()),
               model.getIcon(), com.microsoft.clarity.ce.h.e(model.getCountryName()), com.microsoft.clarity.ce.h.e(model.getHref()));
      }
   }
}
