/*
 * Describes one episode as Gson decodes it from a catalog response. Every field is boxed, so a
 * missing or null JSON key stays null rather than becoming 0 or false. Three keys are renamed by
 * @SerializedName, and the rest match field names. Getters expose id, number, season, thumbnail
 * sizes, time, title, transparent image and words. Credits, display, length, link, nextEpisodeId
 * and reached appear only in equals, hashCode and toString. Equality checks all fourteen fields,
 * so two instances are equal only when every field matches.
 */
package com.cyreza.data.network.models.response.catalog;

import com.cyreza.data.network.models.response.ImageSizes;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CatalogEpisodeResponse {

    /**
     * Boxed types let callers tell an absent value (null) from a real 0 or false. Auto-unboxing a
     * null getter result throws NullPointerException.
     */
    private Integer credits;
    private Boolean display;
    private Integer id;
    private Integer length;
    private String link;

    @SerializedName("next_episode_id")
    private Integer nextEpisodeId;

    private Integer number;
    private Boolean reached;
    private Integer season;

    /**
     * equals compares this field with ImageSizes' own equals, so that class's equality rules carry
     * into this one.
     */
    @SerializedName("thumbnail_sizes")
    private ImageSizes thumbnailSizes;

    private Integer time;
    private String title;

    @SerializedName("transparent_img")
    private String transparentImage;

    private Integer words;

    public final Integer getId() {
        return id;
    }

    public final Integer getNumber() {
        return number;
    }

    public final Integer getSeason() {
        return season;
    }

    public final ImageSizes getThumbnailSizes() {
        return thumbnailSizes;
    }

    public final Integer getTime() {
        return time;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. A null argument fails the instanceof test and yields
        // false. Because the class is final, no subclass can make equality one-sided.
        if (this == other) return true;
        if (!(other instanceof CatalogEpisodeResponse)) return false;

        CatalogEpisodeResponse that = (CatalogEpisodeResponse) other;

        if (!Intrinsics.areEqual(credits, that.credits)) return false;
        if (!Intrinsics.areEqual(display, that.display)) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(length, that.length)) return false;
        if (!Intrinsics.areEqual(link, that.link)) return false;
        if (!Intrinsics.areEqual(nextEpisodeId, that.nextEpisodeId)) return false;
        if (!Intrinsics.areEqual(number, that.number)) return false;
        if (!Intrinsics.areEqual(reached, that.reached)) return false;
        if (!Intrinsics.areEqual(season, that.season)) return false;
        if (!Intrinsics.areEqual(thumbnailSizes, that.thumbnailSizes)) return false;
        if (!Intrinsics.areEqual(time, that.time)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(words, that.words)) return false;
        // transparentImage is checked last here, in hashCode and in toString, though it is
        // declared before words. hashCode must keep the same field set as equals so that equal
        // objects hash alike.
        if (!Intrinsics.areEqual(transparentImage, that.transparentImage)) return false;

        return true;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTransparentImage() {
        return transparentImage;
    }

    public final Integer getWords() {
        return words;
    }

    @Override
    public int hashCode() {
        // Each field folds in with a factor of 31, and null counts as 0. For example, if only
        // credits = 1 is set, the result is 31^13, which overflows int and wraps silently; that is
        // harmless for hashing.
        int result = credits == null ? 0 : credits.hashCode();
        result = 31 * result + (display == null ? 0 : display.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (length == null ? 0 : length.hashCode());
        result = 31 * result + (link == null ? 0 : link.hashCode());
        result = 31 * result + (nextEpisodeId == null ? 0 : nextEpisodeId.hashCode());
        result = 31 * result + (number == null ? 0 : number.hashCode());
        result = 31 * result + (reached == null ? 0 : reached.hashCode());
        result = 31 * result + (season == null ? 0 : season.hashCode());
        result = 31 * result + (thumbnailSizes == null ? 0 : thumbnailSizes.hashCode());
        result = 31 * result + (time == null ? 0 : time.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (words == null ? 0 : words.hashCode());
        result = 31 * result + (transparentImage == null ? 0 : transparentImage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CatalogEpisodeResponse(credits=" + credits + ", display=" + display + ", id=" + id + ", length=" + length + ", link=" + link + ", nextEpisodeId=" + nextEpisodeId + ", number=" + number + ", reached=" + reached + ", season=" + season + ", thumbnailSizes=" + thumbnailSizes + ", time=" + time + ", title=" + title + ", words=" + words + ", transparentImage=" + transparentImage + ")";
    }
}
