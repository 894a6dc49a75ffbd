/*
 * Enumerates three catalog kinds, each paired with a lowercase string value, and resolves strings
 * back to a kind. The static fromValue only forwards to Companion.fromValue, which walks the
 * entries in declaration order. Its result is never null.
 */
package com.cyreza.domain.models.catalog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public enum CatalogType {
   MAIN("main"),
   KIDS("kids"),
   NETFLIX("netflix");

   public static final CatalogType.Companion Companion = new CatalogType.Companion((DefaultConstructorMarker)null);
   private final String value;
   /**
    * Built once from values() when the enum class initialises; getEntries hands out this list, and
    * fromValue iterates it.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private CatalogType(String value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }

   /** The same lookup as Companion.fromValue, as a static member Kotlin callers reach. */
   public static CatalogType fromValue(String value) {
      return Companion.fromValue(value);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Case-insensitive lookup by value; unknown values fall back to MAIN
      public final CatalogType fromValue(String value) {
         // Example: "Kids" matches KIDS because the comparison ignores case; "tv" matches no
         // entry, so the loop ends with match set to null. A null value also matches nothing,
         // since no entry's value is null.
         Iterator iterator = CatalogType.getEntries().iterator();
         Object match;

         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               CatalogType it = (CatalogType)element;
               if (!StringsKt.equals(it.getValue(), value, true)) {
                  continue;
               }

               match = element;
               break;
            }

            // Reached only once the iterator runs out without a match.
            match = null;
            break;
         }

         if (match != null) {
            return (CatalogType)match;
         }
         return CatalogType.MAIN;
      }
   }
}
