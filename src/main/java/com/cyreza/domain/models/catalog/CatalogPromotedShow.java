/*
 * Wraps a list of CatalogCategoryShow entries and hands toString, hashCode and equals to that
 * list, so two wrappers are equal exactly when their lists are equal element by element.
 */
package com.cyreza.domain.models.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CatalogPromotedShow {
   public static final int $stable = 8;
   private List<CatalogCategoryShow> shows;

   @Override
   public String toString() {
      return "CatalogPromotedShow(shows=" + this.shows + ")";
   }

   @Override
   public int hashCode() {
      return this.shows.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CatalogPromotedShow)) {
         return false;
      } else {
         CatalogPromotedShow show = (CatalogPromotedShow)other;
         return Intrinsics.areEqual(this.shows, show.shows);
      }
   }
}
