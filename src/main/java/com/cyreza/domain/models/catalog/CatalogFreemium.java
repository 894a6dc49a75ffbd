/*
 * Groups a timeLeft value, a title and a list of CatalogCategoryShow entries, with equality and
 * hashing over those three fields. equals compares timeLeft numerically and the title and list
 * with null-tolerant areEqual.
 */
package com.cyreza.domain.models.catalog;

import androidx.legacy.widget.ICSI.ZboiVZl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CatalogFreemium {
   public static final int $stable = 8;
   /**
    * Fields are not final, so equality and hash results follow their current values.
    */
   private long timeLeft;
   private String title;
   private List<CatalogCategoryShow> shows;

   @Override
   public String toString() {
      long timeLeft = this.timeLeft;
      String title = this.title;
      List shows = this.shows;
      return "CatalogFreemium(timeLeft=" + timeLeft + ZboiVZl.GvhbUBdf + title + ", shows=" + shows + ")";
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the 64-bit timeLeft into an int before the usual times-31 chaining
      // with title and shows.
      return (Long.hashCode(this.timeLeft) * 31 + this.title.hashCode()) * 31 + this.shows.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CatalogFreemium)) {
         return false;
      } else {
         CatalogFreemium freemium = (CatalogFreemium)other;
         if (this.timeLeft != freemium.timeLeft) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, freemium.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.shows, freemium.shows);
         }
      }
   }
}
