/*
 * Holds one catalog entry as a type string plus an optional MusicDataDB payload. MusicDataDB
 * carries an item's id, creator and dialect labels and icons, slug, title, description, track
 * count and splash image. Both classes are immutable values: fields are final, every String field
 * is checked for null in its constructor, and equals, hashCode and toString use all fields in
 * declaration order, so instances compare by content.
 */
package com.cyreza.data.db.model.music;

import kotlin.jvm.internal.Intrinsics;

public final class MusicCatalogItemDB {
   public static final int $stable = 0;
   private final String type;
   /**
    * The payload may be null, unlike type; equals treats two null payloads as equal, and hashCode
    * counts a null payload as 0.
    */
   private final MusicCatalogItemDB.MusicDataDB itemData;

   public MusicCatalogItemDB(String type, MusicCatalogItemDB.MusicDataDB itemData) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
      this.itemData = itemData;
   }

   public final MusicCatalogItemDB.MusicDataDB getItemData() {
      return this.itemData;
   }

   public final String getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MusicCatalogItemDB)) {
         return false;
      } else {
         MusicCatalogItemDB db = (MusicCatalogItemDB)other;
         if (!Intrinsics.areEqual(this.type, db.type)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.itemData, db.itemData);
         }
      }
   }

   @Override
   public int hashCode() {
      int typeHash = this.type.hashCode();
      MusicCatalogItemDB.MusicDataDB itemData = this.itemData;
      // With a null payload the hash is just type.hashCode()*31, e.g. 97·31=3007 for type "a".
      return typeHash * 31 + (itemData == null ? 0 : itemData.hashCode());
   }

   @Override
   public String toString() {
      return "MusicCatalogItemDB(type=" + this.type + ", itemData=" + this.itemData + ")";
   }

   /**
    * Being static, it holds no reference to an outer MusicCatalogItemDB, so it can be built and
    * compared on its own.
    */
   public static final class MusicDataDB {
      public static final int $stable = 0;
      /**
       * id and tracksAmount are plain ints with no range check, so zero or negative values are
       * accepted.
       */
      private final int id;
      private final String createdBy;
      private final String createdByIcon;
      private final String dialectName;
      private final String dialectIcon;
      private final String slug;
      private final String title;
      private final String description;
      private final int tracksAmount;
      private final String splashImage;

      public MusicDataDB(int id, String createdBy, String createdByIcon, String dialectName, String dialectIcon, String slug, String title, String description, int tracksAmount, String splashImage) {
         // All eight string checks run before any field is assigned, so a null argument throws and
         // no partly built object escapes.
         Intrinsics.checkNotNullParameter(createdBy, "createdBy");
         Intrinsics.checkNotNullParameter(createdByIcon, "createdByIcon");
         Intrinsics.checkNotNullParameter(dialectName, "dialectName");
         Intrinsics.checkNotNullParameter(dialectIcon, "dialectIcon");
         Intrinsics.checkNotNullParameter(slug, "slug");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(description, "description");
         Intrinsics.checkNotNullParameter(splashImage, "splashImage");
         this.id = id;
         this.createdBy = createdBy;
         this.createdByIcon = createdByIcon;
         this.dialectName = dialectName;
         this.dialectIcon = dialectIcon;
         this.slug = slug;
         this.title = title;
         this.description = description;
         this.tracksAmount = tracksAmount;
         this.splashImage = splashImage;
      }

      public final String getCreatedBy() {
         return this.createdBy;
      }

      public final String getCreatedByIcon() {
         return this.createdByIcon;
      }

      public final String getDescription() {
         return this.description;
      }

      public final String getDialectIcon() {
         return this.dialectIcon;
      }

      public final String getDialectName() {
         return this.dialectName;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MusicCatalogItemDB.MusicDataDB)) {
            return false;
         } else {
            MusicCatalogItemDB.MusicDataDB db = (MusicCatalogItemDB.MusicDataDB)other;
            // The int fields are compared with != and the strings with areEqual, in declaration
            // order; the first difference returns false.
            if (this.id != db.id) {
               return false;
            } else if (!Intrinsics.areEqual(this.createdBy, db.createdBy)) {
               return false;
            } else if (!Intrinsics.areEqual(this.createdByIcon, db.createdByIcon)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dialectName, db.dialectName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dialectIcon, db.dialectIcon)) {
               return false;
            } else if (!Intrinsics.areEqual(this.slug, db.slug)) {
               return false;
            } else if (!Intrinsics.areEqual(this.title, db.title)) {
               return false;
            } else if (!Intrinsics.areEqual(this.description, db.description)) {
               return false;
            } else if (this.tracksAmount != db.tracksAmount) {
               return false;
            } else {
               return Intrinsics.areEqual(this.splashImage, db.splashImage);
            }
         }
      }

      public final int getId() {
         return this.id;
      }

      public final String getSlug() {
         return this.slug;
      }

      public final String getSplashImage() {
         return this.splashImage;
      }

      @Override
      public int hashCode() {
         // Ten fields are mixed in declaration order, each step multiplying the running value by
         // 31 before adding the next hash, with overflow wrapping. Integer.hashCode returns the
         // value itself, so id 1 alone contributes 31^9 before the string hashes are added.
         return ((((((((Integer.hashCode(this.id) * 31 + this.createdBy.hashCode()) * 31 + this.createdByIcon.hashCode()) * 31
               + this.dialectName.hashCode()) * 31 + this.dialectIcon.hashCode()) * 31 + this.slug.hashCode()) * 31
               + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + Integer.hashCode(this.tracksAmount)) * 31
               + this.splashImage.hashCode();
      }

      public final String getTitle() {
         return this.title;
      }

      public final int getTracksAmount() {
         return this.tracksAmount;
      }

      @Override
      public String toString() {
         int id = this.id;
         String createdBy = this.createdBy;
         String createdByIcon = this.createdByIcon;
         String dialectName = this.dialectName;
         String dialectIcon = this.dialectIcon;
         String slug = this.slug;
         String title = this.title;
         String description = this.description;
         int tracksAmount = this.tracksAmount;
         String splashImage = this.splashImage;
         // Prints every field, including tracksAmount, in declaration order.
         return "MusicDataDB(id=" + id + ", createdBy=" + createdBy + ", createdByIcon=" + createdByIcon + ", dialectName=" + dialectName + ", dialectIcon=" + dialectIcon + ", slug=" + slug + ", title=" + title + ", description=" + description + ", tracksAmount=" + tracksAmount + ", splashImage=" + splashImage + ")";
      }
   }
}
