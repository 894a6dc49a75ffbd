/*
 * Holds one episode as Gson reads it from a network response, with read-only getters and value
 * semantics. equals, hashCode and toString all walk the same eleven fields in the same order, so
 * two responses with equal fields compare equal and hash alike. Only id is primitive; every other
 * field is nullable and stays null when its key is missing from the JSON.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EpisodeModelResponse {
    public static final int $stable = 0;
    private Genre genre;
    /**
     * A primitive int, so it reads 0 rather than null when the JSON has no id, and equals and
     * hashCode compare it directly without null checks.
     */
    private int id;
    private String image;
    /**
     * The JSON key is is_free; the unannotated fields are matched by their own names under Gson's
     * default field naming.
     */
    @SerializedName("is_free")
    private Boolean isFree;
    private Long length;
    private String link;
    private Integer number;
    private Integer season;
    private String thumbnail;
    private String title;
    /**
     * Read from the user_data key; its own equals and hashCode feed into this class's comparisons.
     */
    @SerializedName("user_data")
    private UserDataEpisodes userData;

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Long getLength() {
        return this.length;
    }

    public final String getLink() {
        return this.link;
    }

    public final Integer getNumber() {
        return this.number;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits before any field is read; the instanceof check also rejects
        // null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeModelResponse)) {
            return false;
        }
        EpisodeModelResponse that = (EpisodeModelResponse) other;
        if (this.id != that.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a field
        // that is null on both sides does not fail the comparison.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, that.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, that.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.length, that.length)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userData, that.userData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, that.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFree, that.isFree)) {
            return false;
        }
        return true;
    }

    public final Integer getSeason() {
        return this.season;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash, 0 for null, and multiplies by 31, with int overflow
        // wrapping silently; for id 2 and a null title, the first two steps give 62 and then 1922.
        int result = Integer.hashCode(this.id) * 31;
        String title = this.title;
        int withTitle = (result + (title == null ? 0 : title.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        int withThumbnail = (withTitle + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        Integer number = this.number;
        int withNumber = (withThumbnail + (number == null ? 0 : number.hashCode())) * 31;
        Integer season = this.season;
        int withSeason = (withNumber + (season == null ? 0 : season.hashCode())) * 31;
        Long length = this.length;
        int withLength = (withSeason + (length == null ? 0 : length.hashCode())) * 31;
        String image = this.image;
        int withImage = (withLength + (image == null ? 0 : image.hashCode())) * 31;
        String link = this.link;
        int withLink = (withImage + (link == null ? 0 : link.hashCode())) * 31;
        UserDataEpisodes userData = this.userData;
        int withUserData = (withLink + (userData == null ? 0 : userData.hashCode())) * 31;
        Genre genre = this.genre;
        int withGenre = (withUserData + (genre == null ? 0 : genre.hashCode())) * 31;
        Boolean isFree = this.isFree;
        // The last field is added without a further multiplication by 31.
        return withGenre + (isFree != null ? isFree.hashCode() : 0);
    }

    public final UserDataEpisodes getUserData() {
        return this.userData;
    }

    public final Boolean getIsFree() {
        return this.isFree;
    }

    @Override
    public String toString() {
        int id = this.id;
        String title = this.title;
        String thumbnail = this.thumbnail;
        Integer number = this.number;
        Integer season = this.season;
        Long length = this.length;
        String image = this.image;
        String link = this.link;
        UserDataEpisodes userData = this.userData;
        Genre genre = this.genre;
        Boolean isFree = this.isFree;
        // Null fields are printed as the text null by string concatenation.
        return "EpisodeModelResponse(id=" + id + ", title=" + title + ", thumbnail=" + thumbnail + ", number=" + number + ", season=" + season + ", length=" + length + ", image=" + image + ", link=" + link + ", userData=" + userData + ", genre=" + genre + ", isFree=" + isFree + ")";
    }
}
