/*
 * Carries one show's catalog data as Gson decodes it: titles, description, difficulty, dialect,
 * genres, artwork size sets, a nested episode, episode counts and release flags. Getters expose
 * most fields and return the stored objects directly. equals, hashCode and toString each walk all
 * 23 fields in one fixed order, starting with showId and ending with languageId, so any new field
 * must be added to all three to keep equal objects hashing alike.
 */
package com.cyreza.data.network.models.response;

import com.cyreza.data.network.models.response.catalog.CatalogEpisodeResponse;
import com.microsoft.clarity.R0.yVOR.kYiXeQSBFsMZ;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ShowResponse {
    public static final int $stable = 8;

    /**
     * Every field is a nullable wrapper or reference, so a key missing from the JSON leaves null
     * rather than a zero or false.
     */
    @SerializedName("age_restriction")
    private Integer ageRestriction;

    /**
     * Held as a Float, so equality and hashing follow Float's bit-pattern rules, described at
     * equals.
     */
    @SerializedName("avg_episode_duration")
    private Float avgEpisodeDuration;

    @SerializedName("bottom_tag")
    private String bottomTag;

    /**
     * comingSoon and comingSoonMonth arrive as integers and are stored here without conversion.
     */
    @SerializedName("coming_soon")
    private Integer comingSoon;

    @SerializedName("coming_soon_month")
    private Integer comingSoonMonth;
    /**
     * Description, difficulty and the dialect fields are plain strings passed through unchanged;
     * difficulty is text, not a number.
     */
    private String description;

    @SerializedName("dialect_iso")
    private String dialectISO;

    @SerializedName("dialect_icon")
    private String dialectIcon;

    @SerializedName("dialect_name")
    private String dialectName;
    private String difficulty;
    /**
     * The nested episode object. Equality and hashing of ShowResponse depend on
     * CatalogEpisodeResponse's own equals and hashCode.
     */
    private CatalogEpisodeResponse episode;

    @SerializedName("episode_id")
    private Integer episodeId;
    /**
     * Genre names as a list. Lists compare element by element in order, so the same genres in a
     * different order make two shows unequal.
     */
    private List<String> genres;

    /**
     * languageId and the other Integer ids are boxed, so callers must check for null before
     * unboxing them.
     */
    @SerializedName("language_id")
    private Integer languageId;

    @SerializedName("mashup_allowed")
    private Integer mashupAllowed;

    /**
     * Each ImageSizes set decodes from its own key named in the annotation and takes part in
     * equality through ImageSizes's equals.
     */
    @SerializedName("movie_thumbnail_sizes")
    private ImageSizes movieThumbnailSizes;

    /**
     * Decoded as is; nothing here derives it from the nested episode or episodeId.
     */
    @SerializedName("number_of_episodes")
    private Integer numberOfEpisodes;

    @SerializedName("public_title")
    private String publicTitle;

    @SerializedName("show_id")
    private Integer showId;

    @SerializedName("splash_image_sizes")
    private ImageSizes splashImageSizes;

    @SerializedName("thumbnail_sizes")
    private ImageSizes thumbnailSizes;
    private String title;

    @SerializedName("top_10_thumbnail")
    private String top10Thumbnail;

    public final Integer getAgeRestriction() {
        return this.ageRestriction;
    }

    /**
     * Returns the boxed Float, which is null when the key was absent, so unboxing it without a
     * check throws.
     */
    public final Float getAvgEpisodeDuration() {
        return this.avgEpisodeDuration;
    }

    public final String getBottomTag() {
        return this.bottomTag;
    }

    public final Integer getComingSoon() {
        return this.comingSoon;
    }

    public final Integer getComingSoonMonth() {
        return this.comingSoonMonth;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDialectISO() {
        return this.dialectISO;
    }

    public final String getDialectIcon() {
        return this.dialectIcon;
    }

    public final String getDialectName() {
        return this.dialectName;
    }

    public final String getDifficulty() {
        return this.difficulty;
    }

    /**
     * Returns the nested episode object itself, or null when the response omitted it.
     */
    public final CatalogEpisodeResponse getEpisode() {
        return this.episode;
    }

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    /**
     * Returns the stored list as a raw List, not a copy. Changes a caller makes show up in this
     * object and in its equals and hashCode.
     */
    public final List getGenres() {
        return this.genres;
    }

    public final Integer getLanguageId() {
        return this.languageId;
    }

    public final ImageSizes getMovieThumbnailSizes() {
        return this.movieThumbnailSizes;
    }

    public final Integer getNumberOfEpisodes() {
        return this.numberOfEpisodes;
    }

    public final String getPublicTitle() {
        return this.publicTitle;
    }

    /**
     * The show id is the first field equals checks and the first field folded into hashCode.
     */
    public final Integer getShowId() {
        return this.showId;
    }

    public final ImageSizes getSplashImageSizes() {
        return this.splashImageSizes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTop10Thumbnail() {
        return this.top10Thumbnail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowResponse)) return false;

        ShowResponse that = (ShowResponse) other;
        // Fields are compared in a fixed order, and the first mismatch returns false; nulls match
        // only nulls.
        if (!Intrinsics.areEqual(this.showId, that.showId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.publicTitle, that.publicTitle)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.difficulty, that.difficulty)) return false;
        if (!Intrinsics.areEqual(this.top10Thumbnail, that.top10Thumbnail)) return false;
        if (!Intrinsics.areEqual(this.bottomTag, that.bottomTag)) return false;
        // dialectISO, dialectName and dialectIcon are compared separately, so two shows with the
        // same dialect code but different names are unequal.
        if (!Intrinsics.areEqual(this.dialectISO, that.dialectISO)) return false;
        if (!Intrinsics.areEqual(this.dialectName, that.dialectName)) return false;
        if (!Intrinsics.areEqual(this.dialectIcon, that.dialectIcon)) return false;
        if (!Intrinsics.areEqual(this.mashupAllowed, that.mashupAllowed)) return false;
        if (!Intrinsics.areEqual(this.episode, that.episode)) return false;
        // Boxed Float equality compares bit patterns, so two NaN durations count as equal while
        // 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(this.avgEpisodeDuration, that.avgEpisodeDuration)) return false;
        if (!Intrinsics.areEqual(this.numberOfEpisodes, that.numberOfEpisodes)) return false;
        if (!Intrinsics.areEqual(this.ageRestriction, that.ageRestriction)) return false;
        if (!Intrinsics.areEqual(this.episodeId, that.episodeId)) return false;
        if (!Intrinsics.areEqual(this.genres, that.genres)) return false;
        if (!Intrinsics.areEqual(this.thumbnailSizes, that.thumbnailSizes)) return false;
        if (!Intrinsics.areEqual(this.movieThumbnailSizes, that.movieThumbnailSizes)) return false;
        if (!Intrinsics.areEqual(this.splashImageSizes, that.splashImageSizes)) return false;
        if (!Intrinsics.areEqual(this.comingSoon, that.comingSoon)) return false;
        if (!Intrinsics.areEqual(this.comingSoonMonth, that.comingSoonMonth)) return false;
        // languageId is compared last; objects that pass all 23 checks are equal.
        if (!Intrinsics.areEqual(this.languageId, that.languageId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        Integer showId = this.showId;
        // Folds each field as (result + hash) * 31, with nulls counting as 0, and adds the last
        // field without multiplying. With only languageId = 3 set and every other field null, the
        // hash is 3.
        int result = (showId == null ? 0 : showId.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String publicTitle = this.publicTitle;
        result = (result + (publicTitle == null ? 0 : publicTitle.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String difficulty = this.difficulty;
        result = (result + (difficulty == null ? 0 : difficulty.hashCode())) * 31;
        String top10Thumbnail = this.top10Thumbnail;
        result = (result + (top10Thumbnail == null ? 0 : top10Thumbnail.hashCode())) * 31;
        String bottomTag = this.bottomTag;
        result = (result + (bottomTag == null ? 0 : bottomTag.hashCode())) * 31;
        String dialectISO = this.dialectISO;
        result = (result + (dialectISO == null ? 0 : dialectISO.hashCode())) * 31;
        String dialectName = this.dialectName;
        result = (result + (dialectName == null ? 0 : dialectName.hashCode())) * 31;
        String dialectIcon = this.dialectIcon;
        result = (result + (dialectIcon == null ? 0 : dialectIcon.hashCode())) * 31;
        Integer mashupAllowed = this.mashupAllowed;
        result = (result + (mashupAllowed == null ? 0 : mashupAllowed.hashCode())) * 31;
        CatalogEpisodeResponse episode = this.episode;
        result = (result + (episode == null ? 0 : episode.hashCode())) * 31;
        Float avgEpisodeDuration = this.avgEpisodeDuration;
        // Float.hashCode uses the same bit pattern as Float.equals, which keeps hashing and
        // equality consistent for NaN and signed zero.
        result = (result + (avgEpisodeDuration == null ? 0 : avgEpisodeDuration.hashCode())) * 31;
        Integer numberOfEpisodes = this.numberOfEpisodes;
        result = (result + (numberOfEpisodes == null ? 0 : numberOfEpisodes.hashCode())) * 31;
        Integer ageRestriction = this.ageRestriction;
        result = (result + (ageRestriction == null ? 0 : ageRestriction.hashCode())) * 31;
        Integer episodeId = this.episodeId;
        result = (result + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        List<String> genres = this.genres;
        result = (result + (genres == null ? 0 : genres.hashCode())) * 31;
        ImageSizes thumbnailSizes = this.thumbnailSizes;
        result = (result + (thumbnailSizes == null ? 0 : thumbnailSizes.hashCode())) * 31;
        ImageSizes movieThumbnailSizes = this.movieThumbnailSizes;
        result = (result + (movieThumbnailSizes == null ? 0 : movieThumbnailSizes.hashCode())) * 31;
        ImageSizes splashImageSizes = this.splashImageSizes;
        result = (result + (splashImageSizes == null ? 0 : splashImageSizes.hashCode())) * 31;
        Integer comingSoon = this.comingSoon;
        result = (result + (comingSoon == null ? 0 : comingSoon.hashCode())) * 31;
        Integer comingSoonMonth = this.comingSoonMonth;
        result = (result + (comingSoonMonth == null ? 0 : comingSoonMonth.hashCode())) * 31;
        Integer languageId = this.languageId;
        return result + (languageId == null ? 0 : languageId.hashCode());
    }

    @Override
    public String toString() {
        // Fields are copied to locals first, then appended in the same order as equals.
        Integer showId = this.showId;
        String title = this.title;
        String publicTitle = this.publicTitle;
        String description = this.description;
        String difficulty = this.difficulty;
        String top10Thumbnail = this.top10Thumbnail;
        String bottomTag = this.bottomTag;
        String dialectISO = this.dialectISO;
        String dialectName = this.dialectName;
        String dialectIcon = this.dialectIcon;
        Integer mashupAllowed = this.mashupAllowed;
        CatalogEpisodeResponse episode = this.episode;
        Float avgEpisodeDuration = this.avgEpisodeDuration;
        Integer numberOfEpisodes = this.numberOfEpisodes;
        Integer ageRestriction = this.ageRestriction;
        Integer episodeId = this.episodeId;
        List<String> genres = this.genres;
        ImageSizes thumbnailSizes = this.thumbnailSizes;
        ImageSizes movieThumbnailSizes = this.movieThumbnailSizes;
        ImageSizes splashImageSizes = this.splashImageSizes;
        Integer comingSoon = this.comingSoon;
        Integer comingSoonMonth = this.comingSoonMonth;
        Integer languageId = this.languageId;

        StringBuilder sb = new StringBuilder();
        // The label before title comes from a constant in another class rather than a literal, so
        // changing that label means changing that constant.
        sb.append("ShowResponse(showId=").append(showId).append(kYiXeQSBFsMZ.uCQwnA).append(title).append(", publicTitle=").append(publicTitle).append(", description=").append(description);
        sb.append(", difficulty=").append(difficulty).append(", top10Thumbnail=").append(top10Thumbnail).append(", bottomTag=").append(bottomTag).append(", dialectISO=").append(dialectISO);
        sb.append(", dialectName=").append(dialectName).append(", dialectIcon=").append(dialectIcon).append(", mashupAllowed=").append(mashupAllowed).append(", episode=").append(episode);
        sb.append(", avgEpisodeDuration=").append(avgEpisodeDuration).append(", numberOfEpisodes=").append(numberOfEpisodes).append(", ageRestriction=").append(ageRestriction).append(", episodeId=").append(episodeId);
        sb.append(", genres=").append(genres).append(", thumbnailSizes=").append(thumbnailSizes).append(", movieThumbnailSizes=").append(movieThumbnailSizes).append(", splashImageSizes=").append(splashImageSizes);
        // Every field, including description and the nested objects, is printed through its own
        // toString, and a null shows as the text null.
        sb.append(", comingSoon=").append(comingSoon).append(", comingSoonMonth=").append(comingSoonMonth).append(", languageId=").append(languageId).append(")");
        return sb.toString();
    }
}
