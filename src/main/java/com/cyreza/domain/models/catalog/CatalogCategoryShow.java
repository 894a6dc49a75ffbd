/*
 * Holds one show's catalog entry as an immutable value: titles, images, dialect data, episode
 * counts, age rating, genres, language, a coming-soon flag and month, and an optional nested
 * CatalogShowEpisode. The primary constructor and copy reject null for title, publicTitle,
 * description, difficulty, bottomTag, the three dialect fields and genres, while id, the image
 * links, episodeId and episode may be null. The mask-taking constructor and copy$default both end
 * in those checked paths, so every instance passes the same null checks. equals and hashCode cover
 * all 21 fields in declaration order, so two shows are equal only when every field matches,
 * including the nested episode and the genres list.
 */
package com.cyreza.domain.models.catalog;

import com.microsoft.clarity.C9.TLlC.FmEysVJnaFN;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Fields are final and set once in the primary constructor; copy and copy$default produce new
 * instances instead of changing this one.
 */
public final class CatalogCategoryShow {
   public static final int $stable = 8;
   private final Integer id;
   private final String title;
   private final String publicTitle;
   private final String description;
   private final String difficulty;
   private final String thumbnail;
   private final String top10Thumbnail;
   private final String movieThumbnail;
   private final String bottomTag;
   private final String dialectISO;
   private final String dialectName;
   private final String dialectIcon;
   private final int numberOfEpisodes;
   private final int avgEpisodeDuration;
   private final int ageRestriction;
   /**
    * Nullable and independent of episode: nothing here compares it with the nested episode's id.
    */
   private final Integer episodeId;
   /**
    * Required non-null; the constructor keeps the very list reference it receives, so equals and
    * hashCode follow that list's contents.
    */
   private final List<String> genres;
   private final int languageId;
   private final boolean comingSoon;
   private final int comingSoonMonth;
   /**
    * Optional nested episode; null when absent, and forced to null by the mask constructor when
    * bit 1048576 is set.
    */
   private final CatalogShowEpisode episode;

   public CatalogCategoryShow(Integer id, String title, String publicTitle, String description, String difficulty, String thumbnail, String top10Thumbnail, String movieThumbnail, String bottomTag, String dialectISO, String dialectName, String dialectIcon, int numberOfEpisodes, int avgEpisodeDuration, int ageRestriction, Integer episodeId, List<String> genres, int languageId, boolean comingSoon, int comingSoonMonth, CatalogShowEpisode episode) {
      // Only these nine reference parameters are checked; a null among them throws before any
      // field is assigned, so no half-built show is returned.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(publicTitle, FmEysVJnaFN.BUFGUxJcoa);
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(difficulty, "difficulty");
      Intrinsics.checkNotNullParameter(bottomTag, "bottomTag");
      Intrinsics.checkNotNullParameter(dialectISO, "dialectISO");
      Intrinsics.checkNotNullParameter(dialectName, "dialectName");
      Intrinsics.checkNotNullParameter(dialectIcon, "dialectIcon");
      Intrinsics.checkNotNullParameter(genres, "genres");
      this.id = id;
      this.title = title;
      this.publicTitle = publicTitle;
      this.description = description;
      this.difficulty = difficulty;
      this.thumbnail = thumbnail;
      this.top10Thumbnail = top10Thumbnail;
      this.movieThumbnail = movieThumbnail;
      this.bottomTag = bottomTag;
      this.dialectISO = dialectISO;
      this.dialectName = dialectName;
      this.dialectIcon = dialectIcon;
      this.numberOfEpisodes = numberOfEpisodes;
      this.avgEpisodeDuration = avgEpisodeDuration;
      this.ageRestriction = ageRestriction;
      this.episodeId = episodeId;
      this.genres = genres;
      this.languageId = languageId;
      this.comingSoon = comingSoon;
      this.comingSoonMonth = comingSoonMonth;
      this.episode = episode;
   }

   // Default-arguments constructor: bits set in mask replace comingSoon, comingSoonMonth and episode with their defaults
   public CatalogCategoryShow(Integer id, String title, String publicTitle, String description, String difficulty, String thumbnail, String top10Thumbnail, String movieThumbnail, String bottomTag, String dialectISO, String dialectName, String dialectIcon, int numberOfEpisodes, int avgEpisodeDuration, int ageRestriction, Integer episodeId, List genres, int languageId, boolean comingSoon, int comingSoonMonth, CatalogShowEpisode episode, int mask, DefaultConstructorMarker marker) {
      // Bit 262144 forces comingSoon to false, bit 524288 forces comingSoonMonth to 0 and bit
      // 1048576 forces episode to null; other mask bits have no effect here. Example: mask 786432
      // gives comingSoon false and month 0 but keeps the episode passed in.
      this(id, title, publicTitle, description, difficulty, thumbnail, top10Thumbnail, movieThumbnail, bottomTag, dialectISO, dialectName, dialectIcon, numberOfEpisodes, avgEpisodeDuration, ageRestriction, episodeId, genres, languageId, (mask & 262144) != 0 ? false : comingSoon, (mask & 524288) != 0 ? 0 : comingSoonMonth, (mask & 1048576) != 0 ? null : episode);
   }

   public final Integer getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getPublicTitle() {
      return this.publicTitle;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getDifficulty() {
      return this.difficulty;
   }

   public final String getThumbnail() {
      return this.thumbnail;
   }

   public final String getTop10Thumbnail() {
      return this.top10Thumbnail;
   }

   public final String getMovieThumbnail() {
      return this.movieThumbnail;
   }

   public final String getBottomTag() {
      return this.bottomTag;
   }

   public final String getDialectISO() {
      return this.dialectISO;
   }

   public final String getDialectName() {
      return this.dialectName;
   }

   public final String getDialectIcon() {
      return this.dialectIcon;
   }

   public final int getNumberOfEpisodes() {
      return this.numberOfEpisodes;
   }

   public final int getAvgEpisodeDuration() {
      return this.avgEpisodeDuration;
   }

   public final int getAgeRestriction() {
      return this.ageRestriction;
   }

   public final Integer getEpisodeId() {
      return this.episodeId;
   }

   public final List<String> getGenres() {
      return this.genres;
   }

   public final int getLanguageId() {
      return this.languageId;
   }

   public final boolean isComingSoon() {
      return this.comingSoon;
   }

   public final int getComingSoonMonth() {
      return this.comingSoonMonth;
   }

   public final CatalogShowEpisode getEpisode() {
      return this.episode;
   }

   /**
    * Builds the new show from the arguments alone and ignores this instance's fields. Its null
    * checks run again inside the constructor it calls.
    */
   public final CatalogCategoryShow copy(Integer id, String title, String publicTitle, String description, String difficulty, String thumbnail, String top10Thumbnail, String movieThumbnail, String bottomTag, String dialectISO, String dialectName, String dialectIcon, int numberOfEpisodes, int avgEpisodeDuration, int ageRestriction, Integer episodeId, List<String> genres, int languageId, boolean comingSoon, int comingSoonMonth, CatalogShowEpisode episode) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(publicTitle, "publicTitle");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(difficulty, "difficulty");
      Intrinsics.checkNotNullParameter(bottomTag, "bottomTag");
      Intrinsics.checkNotNullParameter(dialectISO, "dialectISO");
      Intrinsics.checkNotNullParameter(dialectName, "dialectName");
      Intrinsics.checkNotNullParameter(dialectIcon, "dialectIcon");
      Intrinsics.checkNotNullParameter(genres, "genres");
      return new CatalogCategoryShow(id, title, publicTitle, description, difficulty, thumbnail, top10Thumbnail, movieThumbnail, bottomTag, dialectISO, dialectName, dialectIcon, numberOfEpisodes, avgEpisodeDuration, ageRestriction, episodeId, genres, languageId, comingSoon, comingSoonMonth, episode);
   }

   // Copies the show; every bit set in mask takes that field from the original instead of the argument
   public static CatalogCategoryShow copy$default(CatalogCategoryShow original, Integer id, String title, String publicTitle, String description, String difficulty, String thumbnail, String top10Thumbnail, String movieThumbnail, String bottomTag, String dialectISO, String dialectName, String dialectIcon, int numberOfEpisodes, int avgEpisodeDuration, int ageRestriction, Integer episodeId, List genres, int languageId, boolean comingSoon, int comingSoonMonth, CatalogShowEpisode episode, int mask, Object marker) {
      // Each bit is a power of two matched to one field in declaration order, from id at 1 up to
      // episode at 1048576. Example: mask 6 keeps the original title and publicTitle and takes
      // every other value from the arguments.
      if ((mask & 1) != 0) {
         id = original.id;
      }

      if ((mask & 2) != 0) {
         title = original.title;
      }

      if ((mask & 4) != 0) {
         publicTitle = original.publicTitle;
      }

      if ((mask & 8) != 0) {
         description = original.description;
      }

      if ((mask & 16) != 0) {
         difficulty = original.difficulty;
      }

      if ((mask & 32) != 0) {
         thumbnail = original.thumbnail;
      }

      if ((mask & 64) != 0) {
         top10Thumbnail = original.top10Thumbnail;
      }

      if ((mask & 128) != 0) {
         movieThumbnail = original.movieThumbnail;
      }

      if ((mask & 256) != 0) {
         bottomTag = original.bottomTag;
      }

      if ((mask & 512) != 0) {
         dialectISO = original.dialectISO;
      }

      if ((mask & 1024) != 0) {
         dialectName = original.dialectName;
      }

      if ((mask & 2048) != 0) {
         dialectIcon = original.dialectIcon;
      }

      if ((mask & 4096) != 0) {
         numberOfEpisodes = original.numberOfEpisodes;
      }

      if ((mask & 8192) != 0) {
         avgEpisodeDuration = original.avgEpisodeDuration;
      }

      if ((mask & 16384) != 0) {
         ageRestriction = original.ageRestriction;
      }

      if ((mask & '耀') != 0) {
         episodeId = original.episodeId;
      }

      if ((mask & 65536) != 0) {
         // Taking genres from the original makes both shows share the same list reference.
         genres = original.genres;
      }

      if ((mask & 131072) != 0) {
         languageId = original.languageId;
      }

      if ((mask & 262144) != 0) {
         comingSoon = original.comingSoon;
      }

      if ((mask & 524288) != 0) {
         comingSoonMonth = original.comingSoonMonth;
      }

      if ((mask & 1048576) != 0) {
         episode = original.episode;
      }

      // Routing through copy sends values taken from the original through the null checks again;
      // they already passed them when the original was built.
      return original.copy(id, title, publicTitle, description, difficulty, thumbnail, top10Thumbnail, movieThumbnail, bottomTag, dialectISO, dialectName, dialectIcon, numberOfEpisodes, avgEpisodeDuration, ageRestriction, episodeId, genres, languageId, comingSoon, comingSoonMonth, episode);
   }

   @Override
   public String toString() {
      // Lists every field in declaration order; genres and episode print through their own
      // toString, and null fields print as "null".
      return "CatalogCategoryShow(id=" + this.id + ", title=" + this.title + ", publicTitle=" + this.publicTitle + ", description=" + this.description + ", difficulty=" + this.difficulty + ", thumbnail=" + this.thumbnail + ", top10Thumbnail=" + this.top10Thumbnail + ", movieThumbnail=" + this.movieThumbnail + ", bottomTag=" + this.bottomTag + ", dialectISO=" + this.dialectISO + ", dialectName=" + this.dialectName + ", dialectIcon=" + this.dialectIcon + ", numberOfEpisodes=" + this.numberOfEpisodes + ", avgEpisodeDuration=" + this.avgEpisodeDuration + ", ageRestriction=" + this.ageRestriction + ", episodeId=" + this.episodeId + ", genres=" + this.genres + ", languageId=" + this.languageId + ", comingSoon=" + this.comingSoon + ", comingSoonMonth=" + this.comingSoonMonth + ", episode=" + this.episode + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as h*31 + fieldHash, using 0 for a null nullable
      // field. The switching between result and part only stages partial sums and does not change
      // the formula; int overflow wraps, which hashing tolerates.
      int result = this.id == null ? 0 : this.id.hashCode();
      // title, publicTitle, description and difficulty are dereferenced directly because the
      // constructor forbids null for them.
      result = ((((result * 31 + this.title.hashCode()) * 31 + this.publicTitle.hashCode()) * 31 + this.description.hashCode()) * 31 + this.difficulty.hashCode()) * 31;
      int part = this.thumbnail == null ? 0 : this.thumbnail.hashCode();
      part = (result + part) * 31;
      result = this.top10Thumbnail == null ? 0 : this.top10Thumbnail.hashCode();
      result = (part + result) * 31;
      part = this.movieThumbnail == null ? 0 : this.movieThumbnail.hashCode();
      result = (((((result + part) * 31 + this.bottomTag.hashCode()) * 31 + this.dialectISO.hashCode()) * 31 + this.dialectName.hashCode()) * 31 + this.dialectIcon.hashCode()) * 31;
      part = Integer.hashCode(this.numberOfEpisodes);
      result = ((result + part) * 31 + Integer.hashCode(this.avgEpisodeDuration)) * 31;
      part = Integer.hashCode(this.ageRestriction);
      result = (result + part) * 31;
      part = this.episodeId == null ? 0 : this.episodeId.hashCode();
      result = (((result + part) * 31 + this.genres.hashCode()) * 31 + Integer.hashCode(this.languageId)) * 31;
      part = Boolean.hashCode(this.comingSoon);
      result = (result + part) * 31 + Integer.hashCode(this.comingSoonMonth);
      // The nested episode contributes through CatalogShowEpisode.hashCode, so equal episodes give
      // equal show hashes, as equals requires.
      return result * 31 + (this.episode == null ? 0 : this.episode.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // Compares fields in declaration order and returns false at the first mismatch.
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so genres
      // compare by list content and episode by CatalogShowEpisode.equals.
      if (this == other) {
         return true;
      } else if (!(other instanceof CatalogCategoryShow)) {
         return false;
      } else {
         CatalogCategoryShow show = (CatalogCategoryShow)other;
         if (!Intrinsics.areEqual(this.id, show.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, show.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publicTitle, show.publicTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, show.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.difficulty, show.difficulty)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, show.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.top10Thumbnail, show.top10Thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.movieThumbnail, show.movieThumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bottomTag, show.bottomTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dialectISO, show.dialectISO)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dialectName, show.dialectName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dialectIcon, show.dialectIcon)) {
            return false;
         } else if (this.numberOfEpisodes != show.numberOfEpisodes) {
            return false;
         } else if (this.avgEpisodeDuration != show.avgEpisodeDuration) {
            return false;
         } else if (this.ageRestriction != show.ageRestriction) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeId, show.episodeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.genres, show.genres)) {
            return false;
         } else if (this.languageId != show.languageId) {
            return false;
         } else if (this.comingSoon != show.comingSoon) {
            return false;
         } else if (this.comingSoonMonth != show.comingSoonMonth) {
            return false;
         } else if (!Intrinsics.areEqual(this.episode, show.episode)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
