/*
 * Describes one explore entry: an id, a language id and name, a title, an icon, a list of
 * CatalogCategory items and a sort position. It extends BaseDomainCategory and supplies
 * getPosition by override. All fields are final, and equals, hashCode and toString cover all
 * seven.
 */
package com.cyreza.domain.models.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CatalogExploreContent extends BaseDomainCategory {
   public static final int $stable = 8;
   private final int id;
   private final int languageId;
   private final String title;
   private final String icon;
   private final String languageName;
   private final List<CatalogCategory> categories;
   private final int position;

   /**
    * title, icon, languageName and categories must be non-null or the call throws; the three int
    * parameters accept any value, including zero or negative.
    */
   public CatalogExploreContent(int id, int languageId, String title, String icon, String languageName, List<CatalogCategory> categories, int position) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(languageName, "languageName");
      Intrinsics.checkNotNullParameter(categories, "categories");
      this.id = id;
      this.languageId = languageId;
      this.title = title;
      this.icon = icon;
      this.languageName = languageName;
      // Keeps the caller's list reference, so equality follows that list's current contents.
      this.categories = categories;
      this.position = position;
   }

   public final int getLanguageId() {
      return this.languageId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final String getLanguageName() {
      return this.languageName;
   }

   public final List<CatalogCategory> getCategories() {
      return this.categories;
   }

   /**
    * Overrides BaseDomainCategory's getPosition with the position given at construction.
    */
   @Override
   public int getPosition() {
      return this.position;
   }

   @Override
   public String toString() {
      return "CatalogExploreContent(id=" + this.id + ", languageId=" + this.languageId + ", title=" + this.title + ", icon=" + this.icon + ", languageName=" + this.languageName + ", categories=" + this.categories + ", position=" + this.position + ")";
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.id);
      // Chains the fields in declaration order as h*31 + next; the four reference fields are
      // dereferenced without null checks because the constructor rejects null for them.
      result = (((((result * 31 + Integer.hashCode(this.languageId)) * 31 + this.title.hashCode()) * 31 + this.icon.hashCode()) * 31 + this.languageName.hashCode()) * 31 + this.categories.hashCode()) * 31 + Integer.hashCode(this.position);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CatalogExploreContent)) {
         return false;
      } else {
         CatalogExploreContent content = (CatalogExploreContent)other;
         // Primitive fields compare with != and reference fields with areEqual; the final position
         // test returns its result directly.
         if (this.id != content.id) {
            return false;
         } else if (this.languageId != content.languageId) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, content.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, content.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.languageName, content.languageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categories, content.categories)) {
            return false;
         } else {
            return this.position == content.position;
         }
      }
   }
}
