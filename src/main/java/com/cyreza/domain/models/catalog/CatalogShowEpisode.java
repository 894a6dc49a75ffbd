/*
 * Holds one episode's catalog data: its id and thumbnail, episode and season numbers, startTime,
 * an episodesWords count, the owning show's id and titles, and title, image and dialect strings.
 * Only thumbnail is checked for non-null; the other reference fields may be null, and hashCode and
 * equals handle that by using 0 for null and by null-tolerant comparison. CatalogCategoryShow
 * embeds it as an optional field, so this class's equals and hashCode feed into the show's.
 */
package com.cyreza.domain.models.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogShowEpisode {
   public static final int $stable = 0;
   private final int id;
   private final String thumbnail;
   private final int episodeNumber;
   private final int seasonNumber;
   private final int startTime;
   private final int episodesWords;
   /**
    * Nullable; nothing here ties it to the id of any CatalogCategoryShow holding this episode.
    */
   private final Integer showId;
   private final String showTitle;
   private final String showPublicTitle;
   private final String title;
   private final String transparentImage;
   private final String dialectIcon;
   private final String dialectName;

   /**
    * Only thumbnail is required; the six int parameters accept any value, including zero or
    * negative, and the Integer and other String parameters may be null.
    */
   public CatalogShowEpisode(int id, String thumbnail, int episodeNumber, int seasonNumber, int startTime, int episodesWords, Integer showId, String showTitle, String showPublicTitle, String title, String transparentImage, String dialectIcon, String dialectName) {
      Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      this.id = id;
      this.thumbnail = thumbnail;
      this.episodeNumber = episodeNumber;
      this.seasonNumber = seasonNumber;
      this.startTime = startTime;
      this.episodesWords = episodesWords;
      this.showId = showId;
      this.showTitle = showTitle;
      this.showPublicTitle = showPublicTitle;
      this.title = title;
      this.transparentImage = transparentImage;
      this.dialectIcon = dialectIcon;
      this.dialectName = dialectName;
   }

   public final int getId() {
      return this.id;
   }

   public final String getThumbnail() {
      return this.thumbnail;
   }

   public final int getEpisodeNumber() {
      return this.episodeNumber;
   }

   public final int getSeasonNumber() {
      return this.seasonNumber;
   }

   public final int getStartTime() {
      return this.startTime;
   }

   public final int getEpisodesWords() {
      return this.episodesWords;
   }

   public final Integer getShowId() {
      return this.showId;
   }

   public final String getShowTitle() {
      return this.showTitle;
   }

   public final String getShowPublicTitle() {
      return this.showPublicTitle;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTransparentImage() {
      return this.transparentImage;
   }

   public final String getDialectIcon() {
      return this.dialectIcon;
   }

   public final String getDialectName() {
      return this.dialectName;
   }

   @Override
   public String toString() {
      // Prints every field in declaration order; null fields appear as "null".
      return "CatalogShowEpisode(id=" + this.id + ", thumbnail=" + this.thumbnail + ", episodeNumber=" + this.episodeNumber + ", seasonNumber=" + this.seasonNumber + ", startTime=" + this.startTime + ", episodesWords=" + this.episodesWords + ", showId=" + this.showId + ", showTitle=" + this.showTitle + ", showPublicTitle=" + this.showPublicTitle + ", title=" + this.title + ", transparentImage=" + this.transparentImage + ", dialectIcon=" + this.dialectIcon + ", dialectName=" + this.dialectName + ")";
   }

   @Override
   public int hashCode() {
      int part = Integer.hashCode(this.id);
      // Chains the fields in declaration order as h*31 + fieldHash; thumbnail is dereferenced
      // directly because the constructor rejects null, while showId and each later field add 0
      // when null.
      part = ((((((part * 31 + this.thumbnail.hashCode()) * 31 + Integer.hashCode(this.episodeNumber)) * 31 + Integer.hashCode(this.seasonNumber)) * 31 + Integer.hashCode(this.startTime)) * 31 + Integer.hashCode(this.episodesWords)) * 31 + (this.showId == null ? 0 : this.showId.hashCode())) * 31;
      // From here each nullable field is hashed into part or result, added, then multiplied by 31
      // before the next one.
      int result = this.showTitle == null ? 0 : this.showTitle.hashCode();
      result = (part + result) * 31;
      part = this.showPublicTitle == null ? 0 : this.showPublicTitle.hashCode();
      result = (result + part) * 31;
      part = this.title == null ? 0 : this.title.hashCode();
      result = (result + part) * 31;
      part = this.transparentImage == null ? 0 : this.transparentImage.hashCode();
      result = (result + part) * 31;
      part = this.dialectIcon == null ? 0 : this.dialectIcon.hashCode();
      result = (result + part) * 31;
      part = this.dialectName == null ? 0 : this.dialectName.hashCode();
      // The last field is added without a trailing multiply, ending the chain.
      return result + part;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CatalogShowEpisode)) {
         return false;
      } else {
         CatalogShowEpisode episode = (CatalogShowEpisode)other;
         // Checks in declaration order and stops at the first mismatch; ints use != and references
         // use areEqual, which treats two nulls as equal.
         if (this.id != episode.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, episode.thumbnail)) {
            return false;
         } else if (this.episodeNumber != episode.episodeNumber) {
            return false;
         } else if (this.seasonNumber != episode.seasonNumber) {
            return false;
         } else if (this.startTime != episode.startTime) {
            return false;
         } else if (this.episodesWords != episode.episodesWords) {
            return false;
         } else if (!Intrinsics.areEqual(this.showId, episode.showId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.showTitle, episode.showTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.showPublicTitle, episode.showPublicTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, episode.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transparentImage, episode.transparentImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dialectIcon, episode.dialectIcon)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dialectName, episode.dialectName);
         }
      }
   }
}
