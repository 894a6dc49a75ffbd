/*
 * Holds one artist's id, slug, title and thumbnail as an immutable value, rejecting null for each
 * of the three strings at construction. equals and hashCode cover all four fields, so artists
 * compare by content.
 */
package com.cyreza.data.db.model.music;

import kotlin.jvm.internal.Intrinsics;

public final class MusicArtistDB {
   public static final int $stable = 0;
   private final int id;
   private final String slug;
   private final String title;
   private final String thumbnail;

   public MusicArtistDB(int id, String slug, String title, String thumbnail) {
      Intrinsics.checkNotNullParameter(slug, "slug");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      this.id = id;
      this.slug = slug;
      this.title = title;
      this.thumbnail = thumbnail;
   }

   public final int getId() {
      return this.id;
   }

   public final String getSlug() {
      return this.slug;
   }

   public final String getThumbnail() {
      return this.thumbnail;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MusicArtistDB)) {
         return false;
      } else {
         MusicArtistDB db = (MusicArtistDB)other;
         if (this.id != db.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.slug, db.slug)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, db.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.thumbnail, db.thumbnail);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is mixed in declaration order by multiplying by 31 and adding the next hash.
      // With id 1 and slug "a", title "b" and thumbnail "c" (hashes 97, 98, 99), the steps run
      // 1·31+97=128, 128·31+98=4066, then 4066·31+99=126145.
      return ((Integer.hashCode(this.id) * 31 + this.slug.hashCode()) * 31 + this.title.hashCode()) * 31 + this.thumbnail.hashCode();
   }

   @Override
   public String toString() {
      int id = this.id;
      String slug = this.slug;
      String title = this.title;
      String thumbnail = this.thumbnail;
      return "MusicArtistDB(id=" + id + ", slug=" + slug + ", title=" + title + ", thumbnail=" + thumbnail + ")";
   }
}
