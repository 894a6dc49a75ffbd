/*
 * Holds one review-and-learn entry as parsed from JSON: episode details, show details, a
 * difficulty string, a nested Statistics object and a time value. Every field is nullable and
 * mapped by an explicit SerializedName key. None has a getter, so the data is seen only through
 * equals, hashCode and toString. All three walk the twelve fields in the same order, from
 * episodeId to time.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReviewAndLearnUserModel {
    public static final int $stable = 0;

    @SerializedName("difficulty")
    private String difficulty;

    /**
     * Episode id, length, number and season are boxed Integers, so a missing key leaves null
     * rather than 0, and null and 0 compare unequal.
     */
    @SerializedName("episode_id")
    private Integer episodeId;

    @SerializedName("episode_length")
    private Integer episodeLength;

    @SerializedName("episode_number")
    private Integer episodeNumber;

    @SerializedName("episode_season")
    private Integer episodeSeason;

    @SerializedName("episode_thumbnail")
    private String episodeThumbnail;

    @SerializedName("episode_title")
    private String episodeTitle;

    @SerializedName("show_id")
    private Integer showId;

    /**
     * Filled from public_show_name. A payload key named showName or show_name leaves this field
     * null.
     */
    @SerializedName("public_show_name")
    private String showName;

    @SerializedName("show_thumbnail")
    private String showThumbnail;

    /**
     * A nested object whose own equals and hashCode decide how this entry compares and hashes;
     * changing Statistics changes both results here.
     */
    @SerializedName("statistics")
    private Statistics statistics;

    @SerializedName("time")
    private Integer time;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewAndLearnUserModel)) {
            return false;
        }
        ReviewAndLearnUserModel reviewAndLearnUserModel = (ReviewAndLearnUserModel) other;
        // Compares field by field in the order episodeId, episodeTitle, episodeThumbnail,
        // episodeNumber, episodeSeason, episodeLength, showThumbnail, showName, difficulty,
        // showId, statistics, time. It stops at the first pair that differs, and two nulls count
        // as equal.
        if (!Intrinsics.areEqual(this.episodeId, reviewAndLearnUserModel.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeTitle, reviewAndLearnUserModel.episodeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeThumbnail, reviewAndLearnUserModel.episodeThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeNumber, reviewAndLearnUserModel.episodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeSeason, reviewAndLearnUserModel.episodeSeason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeLength, reviewAndLearnUserModel.episodeLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showThumbnail, reviewAndLearnUserModel.showThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showName, reviewAndLearnUserModel.showName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.difficulty, reviewAndLearnUserModel.difficulty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showId, reviewAndLearnUserModel.showId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statistics, reviewAndLearnUserModel.statistics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, reviewAndLearnUserModel.time)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer episodeId = this.episodeId;
        // Adds each field's hash, with 0 for null, then multiplies by 31 before the next field;
        // time is added last and not multiplied, and int overflow wraps. With only showId = 2 set,
        // result is 62 after showId and 1922 after statistics, and 1922 is returned.
        int result = (episodeId == null ? 0 : episodeId.hashCode()) * 31;
        String episodeTitle = this.episodeTitle;
        result = (result + (episodeTitle == null ? 0 : episodeTitle.hashCode())) * 31;
        String episodeThumbnail = this.episodeThumbnail;
        result = (result + (episodeThumbnail == null ? 0 : episodeThumbnail.hashCode())) * 31;
        Integer episodeNumber = this.episodeNumber;
        result = (result + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        Integer episodeSeason = this.episodeSeason;
        result = (result + (episodeSeason == null ? 0 : episodeSeason.hashCode())) * 31;
        Integer episodeLength = this.episodeLength;
        result = (result + (episodeLength == null ? 0 : episodeLength.hashCode())) * 31;
        String showThumbnail = this.showThumbnail;
        result = (result + (showThumbnail == null ? 0 : showThumbnail.hashCode())) * 31;
        String showName = this.showName;
        result = (result + (showName == null ? 0 : showName.hashCode())) * 31;
        String difficulty = this.difficulty;
        result = (result + (difficulty == null ? 0 : difficulty.hashCode())) * 31;
        Integer showId = this.showId;
        result = (result + (showId == null ? 0 : showId.hashCode())) * 31;
        Statistics statistics = this.statistics;
        result = (result + (statistics == null ? 0 : statistics.hashCode())) * 31;
        Integer time = this.time;
        return result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer episodeId = this.episodeId;
        String episodeTitle = this.episodeTitle;
        String episodeThumbnail = this.episodeThumbnail;
        Integer episodeNumber = this.episodeNumber;
        Integer episodeSeason = this.episodeSeason;
        Integer episodeLength = this.episodeLength;
        String showThumbnail = this.showThumbnail;
        String showName = this.showName;
        String difficulty = this.difficulty;
        Integer showId = this.showId;
        Statistics statistics = this.statistics;
        Integer time = this.time;
        // Prints the fields in the same order as equals, with statistics shown through
        // Statistics.toString and nulls printed as null.
        return "ReviewAndLearnUserModel(episodeId=" + episodeId + ", episodeTitle=" + episodeTitle + ", episodeThumbnail=" + episodeThumbnail + ", episodeNumber=" + episodeNumber + ", episodeSeason=" + episodeSeason + ", episodeLength=" + episodeLength + ", showThumbnail=" + showThumbnail + ", showName=" + showName + ", difficulty=" + difficulty + ", showId=" + showId + ", statistics=" + statistics + ", time=" + time + ")";
    }
}
