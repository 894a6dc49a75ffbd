/*
 * Holds one show entry from a search result as a set of nullable fields filled from JSON, with
 * value-style equals, hashCode and toString that cover every field. The fields are private and
 * nothing in the class assigns them, so they can only be set by reflection, as Gson does when it
 * parses a response. The getters expose a subset of the fields, which SearchShowResponseKt reads
 * to build a CatalogCategoryShow. The three value methods visit the fields in the same declaration
 * order, so adding or renaming a field means changing all three to keep equal objects hashing
 * alike.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchShowData {
    public static final int $stable = 8;
    /**
     * Every field is a boxed or reference type with no initializer, so a key missing from the JSON
     * leaves it null rather than zero or false, and any reader must handle null.
     */
    private Boolean addToMyList;
    private Integer ageRestriction;
    private Integer avgEpisodeDuration;
    private String bottomTag;
    private Integer comingSoon;
    private Integer comingSoonMonth;
    private String description;
    private String dialectISO;
    private String dialectIcon;
    private String dialectName;
    private String difficulty;
    private Integer display;
    private String duration;
    private Integer episodeId;
    /**
     * Equality and hashing of this list are element by element and depend on order, so the same
     * genres in a different order make two entries unequal.
     */
    private List<String> genres;
    private Boolean isFree;
    private Integer languageId;
    /**
     * The annotation binds the JSON key license_end to this camelCase field; the other fields have
     * no annotation and use Gson's field naming to find their keys.
     */
    @SerializedName("license_end")
    private String licenseEnd;
    private String link;
    private Integer mashupAllowed;
    private String movieThumbnail;
    /**
     * The ImageSizes fields take part in equals and hashCode through ImageSizes' own equals and
     * hashCode, so how they compare is decided by that class.
     */
    private ImageSizes movieThumbnailSizes;
    private Integer newEpisodeLabel;
    private Integer numberOfEpisodes;
    private String publicTitle;
    private Boolean revertBTColor;
    private Integer seasons;
    private Integer showId;
    private String splashImage;
    private ImageSizes splashImageSizes;
    private String thumbnail;
    private ImageSizes thumbnailSizes;
    private String title;
    private String top10Thumbnail;
    private Integer totalNumberOfEpisodes;
    private String trailer;
    private String trailerHlsUrl;

    public final Integer getAgeRestriction() {
        return ageRestriction;
    }

    public final Integer getAvgEpisodeDuration() {
        return avgEpisodeDuration;
    }

    public final String getBottomTag() {
        return bottomTag;
    }

    public final Integer getComingSoon() {
        return comingSoon;
    }

    public final Integer getComingSoonMonth() {
        return comingSoonMonth;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field-by-field walk when an object is compared with itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // because the class is final, no subclass can make equality asymmetric.
        if (!(obj instanceof SearchShowData)) {
            return false;
        }
        SearchShowData data = (SearchShowData) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal and a null against a value
        // counts as different. The checks run in declaration order and stop at the first mismatch,
        // and they include fields with no getter such as addToMyList, display and isFree.
        if (!Intrinsics.areEqual(addToMyList, data.addToMyList)) {
            return false;
        }
        if (!Intrinsics.areEqual(ageRestriction, data.ageRestriction)) {
            return false;
        }
        if (!Intrinsics.areEqual(avgEpisodeDuration, data.avgEpisodeDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(bottomTag, data.bottomTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(comingSoon, data.comingSoon)) {
            return false;
        }
        if (!Intrinsics.areEqual(comingSoonMonth, data.comingSoonMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, data.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(dialectISO, data.dialectISO)) {
            return false;
        }
        if (!Intrinsics.areEqual(dialectIcon, data.dialectIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(dialectName, data.dialectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(difficulty, data.difficulty)) {
            return false;
        }
        if (!Intrinsics.areEqual(display, data.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, data.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodeId, data.episodeId)) {
            return false;
        }
        // Uses List.equals, so ["Drama", "Comedy"] and ["Comedy", "Drama"] are not equal.
        if (!Intrinsics.areEqual(genres, data.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(isFree, data.isFree)) {
            return false;
        }
        if (!Intrinsics.areEqual(languageId, data.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(licenseEnd, data.licenseEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, data.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(mashupAllowed, data.mashupAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(movieThumbnail, data.movieThumbnail)) {
            return false;
        }
        // Relies on ImageSizes.equals; if that class compares by identity, two separately parsed
        // but identical entries would differ here.
        if (!Intrinsics.areEqual(movieThumbnailSizes, data.movieThumbnailSizes)) {
            return false;
        }
        if (!Intrinsics.areEqual(newEpisodeLabel, data.newEpisodeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(numberOfEpisodes, data.numberOfEpisodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(publicTitle, data.publicTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(revertBTColor, data.revertBTColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(seasons, data.seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(showId, data.showId)) {
            return false;
        }
        if (!Intrinsics.areEqual(splashImage, data.splashImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(splashImageSizes, data.splashImageSizes)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, data.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnailSizes, data.thumbnailSizes)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(top10Thumbnail, data.top10Thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalNumberOfEpisodes, data.totalNumberOfEpisodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(trailer, data.trailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(trailerHlsUrl, data.trailerHlsUrl)) {
            return false;
        }
        // Reaching this line means every field matched, which is exactly the case where hashCode
        // must also return the same value.
        return true;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDialectISO() {
        return dialectISO;
    }

    public final String getDialectIcon() {
        return dialectIcon;
    }

    @Override
    public int hashCode() {
        Boolean addToMyList = this.addToMyList;
        // result stays 0 unless trailerHlsUrl is non-null; it holds that last field's hash, which
        // is added at the end without a further multiply.
        int result = 0;
        // Each step adds one field's hash (0 for null) to the running total and multiplies by 31,
        // so field order changes the outcome and int overflow wraps silently. Example: with only
        // trailer set to "a", its hash 97 is multiplied by 31 once, and hashCode returns 3007.
        int result2 = (addToMyList == null ? 0 : addToMyList.hashCode()) * 31;
        Integer ageRestriction = this.ageRestriction;
        int result3 = (result2 + (ageRestriction == null ? 0 : ageRestriction.hashCode())) * 31;
        Integer avgEpisodeDuration = this.avgEpisodeDuration;
        int result4 = (result3 + (avgEpisodeDuration == null ? 0 : avgEpisodeDuration.hashCode())) * 31;
        String bottomTag = this.bottomTag;
        int result5 = (result4 + (bottomTag == null ? 0 : bottomTag.hashCode())) * 31;
        Integer comingSoon = this.comingSoon;
        int result6 = (result5 + (comingSoon == null ? 0 : comingSoon.hashCode())) * 31;
        Integer comingSoonMonth = this.comingSoonMonth;
        int result7 = (result6 + (comingSoonMonth == null ? 0 : comingSoonMonth.hashCode())) * 31;
        String description = this.description;
        int result8 = (result7 + (description == null ? 0 : description.hashCode())) * 31;
        String dialectISO = this.dialectISO;
        int result9 = (result8 + (dialectISO == null ? 0 : dialectISO.hashCode())) * 31;
        String dialectIcon = this.dialectIcon;
        int result10 = (result9 + (dialectIcon == null ? 0 : dialectIcon.hashCode())) * 31;
        String dialectName = this.dialectName;
        int result11 = (result10 + (dialectName == null ? 0 : dialectName.hashCode())) * 31;
        String difficulty = this.difficulty;
        int result12 = (result11 + (difficulty == null ? 0 : difficulty.hashCode())) * 31;
        Integer display = this.display;
        int result13 = (result12 + (display == null ? 0 : display.hashCode())) * 31;
        String duration = this.duration;
        int result14 = (result13 + (duration == null ? 0 : duration.hashCode())) * 31;
        Integer episodeId = this.episodeId;
        int result15 = (result14 + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        List<String> genres = this.genres;
        // A list's hash also depends on element order, which keeps it consistent with the
        // order-sensitive List.equals used in equals.
        int result16 = (result15 + (genres == null ? 0 : genres.hashCode())) * 31;
        Boolean isFree = this.isFree;
        int result17 = (result16 + (isFree == null ? 0 : isFree.hashCode())) * 31;
        Integer languageId = this.languageId;
        int result18 = (result17 + (languageId == null ? 0 : languageId.hashCode())) * 31;
        String licenseEnd = this.licenseEnd;
        int result19 = (result18 + (licenseEnd == null ? 0 : licenseEnd.hashCode())) * 31;
        String link = this.link;
        int result20 = (result19 + (link == null ? 0 : link.hashCode())) * 31;
        Integer mashupAllowed = this.mashupAllowed;
        int result21 = (result20 + (mashupAllowed == null ? 0 : mashupAllowed.hashCode())) * 31;
        String movieThumbnail = this.movieThumbnail;
        int result22 = (result21 + (movieThumbnail == null ? 0 : movieThumbnail.hashCode())) * 31;
        ImageSizes movieThumbnailSizes = this.movieThumbnailSizes;
        // Delegates to ImageSizes.hashCode, which must agree with ImageSizes.equals for this
        // method to stay consistent with equals.
        int result23 = (result22 + (movieThumbnailSizes == null ? 0 : movieThumbnailSizes.hashCode())) * 31;
        Integer newEpisodeLabel = this.newEpisodeLabel;
        int result24 = (result23 + (newEpisodeLabel == null ? 0 : newEpisodeLabel.hashCode())) * 31;
        Integer numberOfEpisodes = this.numberOfEpisodes;
        int result25 = (result24 + (numberOfEpisodes == null ? 0 : numberOfEpisodes.hashCode())) * 31;
        String publicTitle = this.publicTitle;
        int result26 = (result25 + (publicTitle == null ? 0 : publicTitle.hashCode())) * 31;
        Boolean revertBTColor = this.revertBTColor;
        int result27 = (result26 + (revertBTColor == null ? 0 : revertBTColor.hashCode())) * 31;
        Integer seasons = this.seasons;
        int result28 = (result27 + (seasons == null ? 0 : seasons.hashCode())) * 31;
        Integer showId = this.showId;
        int result29 = (result28 + (showId == null ? 0 : showId.hashCode())) * 31;
        String splashImage = this.splashImage;
        int result30 = (result29 + (splashImage == null ? 0 : splashImage.hashCode())) * 31;
        ImageSizes splashImageSizes = this.splashImageSizes;
        int result31 = (result30 + (splashImageSizes == null ? 0 : splashImageSizes.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        int result32 = (result31 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        ImageSizes thumbnailSizes = this.thumbnailSizes;
        int result33 = (result32 + (thumbnailSizes == null ? 0 : thumbnailSizes.hashCode())) * 31;
        String title = this.title;
        int result34 = (result33 + (title == null ? 0 : title.hashCode())) * 31;
        String top10Thumbnail = this.top10Thumbnail;
        int result35 = (result34 + (top10Thumbnail == null ? 0 : top10Thumbnail.hashCode())) * 31;
        Integer totalNumberOfEpisodes = this.totalNumberOfEpisodes;
        int result36 = (result35 + (totalNumberOfEpisodes == null ? 0 : totalNumberOfEpisodes.hashCode())) * 31;
        String trailer = this.trailer;
        int result37 = (result36 + (trailer == null ? 0 : trailer.hashCode())) * 31;
        String trailerHlsUrl = this.trailerHlsUrl;
        // The final field is added without a multiply, completing the 31 * h + x pattern.
        if (trailerHlsUrl != null) {
            result = trailerHlsUrl.hashCode();
        }
        // Example: with every field null except trailerHlsUrl = "a", result37 is 0 and result is
        // 97, so the method returns 97. The same value set on trailer instead gives 3007.
        return result37 + result;
    }

    public final String getDialectName() {
        return dialectName;
    }

    public final String getDifficulty() {
        return difficulty;
    }

    public final Integer getEpisodeId() {
        return episodeId;
    }

    public final List<String> getGenres() {
        return genres;
    }

    public final Integer getLanguageId() {
        return languageId;
    }

    public final ImageSizes getMovieThumbnailSizes() {
        return movieThumbnailSizes;
    }

    public final Integer getNumberOfEpisodes() {
        return numberOfEpisodes;
    }

    public final String getPublicTitle() {
        return publicTitle;
    }

    public final Integer getShowId() {
        return showId;
    }

    public final ImageSizes getSplashImageSizes() {
        return splashImageSizes;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTop10Thumbnail() {
        return top10Thumbnail;
    }

    @Override
    public String toString() {
        // Fields are copied into locals before the concatenation. A null field prints as the text
        // null, and genres prints through List.toString, for example [Drama, Comedy] for a
        // standard list.
        Boolean addToMyList = this.addToMyList;
        Integer ageRestriction = this.ageRestriction;
        Integer avgEpisodeDuration = this.avgEpisodeDuration;
        String bottomTag = this.bottomTag;
        Integer comingSoon = this.comingSoon;
        Integer comingSoonMonth = this.comingSoonMonth;
        String description = this.description;
        String dialectISO = this.dialectISO;
        String dialectIcon = this.dialectIcon;
        String dialectName = this.dialectName;
        String difficulty = this.difficulty;
        Integer display = this.display;
        String duration = this.duration;
        Integer episodeId = this.episodeId;
        List<String> genres = this.genres;
        Boolean isFree = this.isFree;
        Integer languageId = this.languageId;
        String licenseEnd = this.licenseEnd;
        String link = this.link;
        Integer mashupAllowed = this.mashupAllowed;
        String movieThumbnail = this.movieThumbnail;
        ImageSizes movieThumbnailSizes = this.movieThumbnailSizes;
        Integer newEpisodeLabel = this.newEpisodeLabel;
        Integer numberOfEpisodes = this.numberOfEpisodes;
        String publicTitle = this.publicTitle;
        Boolean revertBTColor = this.revertBTColor;
        Integer seasons = this.seasons;
        Integer showId = this.showId;
        String splashImage = this.splashImage;
        ImageSizes splashImageSizes = this.splashImageSizes;
        String thumbnail = this.thumbnail;
        ImageSizes thumbnailSizes = this.thumbnailSizes;
        String title = this.title;
        String top10Thumbnail = this.top10Thumbnail;
        Integer totalNumberOfEpisodes = this.totalNumberOfEpisodes;
        String trailer = this.trailer;
        String trailerHlsUrl = this.trailerHlsUrl;
        // Every field appears as name=value in declaration order, and nested ImageSizes values
        // print through their own toString, so this string can be long for a full entry.
        return "SearchShowData(addToMyList=" + addToMyList + ", ageRestriction=" + ageRestriction + ", avgEpisodeDuration=" + avgEpisodeDuration + ", bottomTag=" + bottomTag + ", comingSoon=" + comingSoon + ", comingSoonMonth=" + comingSoonMonth + ", description=" + description + ", dialectISO=" + dialectISO + ", dialectIcon=" + dialectIcon + ", dialectName=" + dialectName + ", difficulty=" + difficulty + ", display=" + display + ", duration=" + duration + ", episodeId=" + episodeId + ", genres=" + genres + ", isFree=" + isFree + ", languageId=" + languageId + ", licenseEnd=" + licenseEnd + ", link=" + link + ", mashupAllowed=" + mashupAllowed + ", movieThumbnail=" + movieThumbnail + ", movieThumbnailSizes=" + movieThumbnailSizes + ", newEpisodeLabel=" + newEpisodeLabel + ", numberOfEpisodes=" + numberOfEpisodes + ", publicTitle=" + publicTitle + ", revertBTColor=" + revertBTColor + ", seasons=" + seasons + ", showId=" + showId + ", splashImage=" + splashImage + ", splashImageSizes=" + splashImageSizes + ", thumbnail=" + thumbnail + ", thumbnailSizes=" + thumbnailSizes + ", title=" + title + ", top10Thumbnail=" + top10Thumbnail + ", totalNumberOfEpisodes=" + totalNumberOfEpisodes + ", trailer=" + trailer + ", trailerHlsUrl=" + trailerHlsUrl + ")";
    }
}
