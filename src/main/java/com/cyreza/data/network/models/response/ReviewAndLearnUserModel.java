package com.cyreza.data.network.models.response;

import com.microsoft.clarity.qf.p;
import com.microsoft.clarity.ua.c;

/**
 * One review-and-learn entry. Every field is bound to an explicit key, so Java names can change
 * freely.
 */
public final class ReviewAndLearnUserModel {
    public static final int $stable = 0;

    @c("difficulty")
    private String difficulty;

    @c("episode_id")
    private Integer episodeId;

    @c("episode_length")
    private Integer episodeLength;

    @c("episode_number")
    private Integer episodeNumber;

    @c("episode_season")
    private Integer episodeSeason;

    @c("episode_thumbnail")
    private String episodeThumbnail;

    @c("episode_title")
    private String episodeTitle;

    @c("show_id")
    private Integer showId;

    /**
     * The Java name showName is bound to "public_show_name", not to a key named show_name.
     */
    @c("public_show_name")
    private String showName;

    @c("show_thumbnail")
    private String showThumbnail;

    /**
     * statistics is a nested object. Its own equals and hashCode decide this object's equality.
     */
    @c("statistics")
    private Statistics statistics;

    @c("time")
    private Integer time;

    /**
     * All twelve fields are compared. The order here and in hashCode is episodeId first and time
     * last.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewAndLearnUserModel)) {
            return false;
        }
        ReviewAndLearnUserModel reviewAndLearnUserModel = (ReviewAndLearnUserModel) other;
        // The comparison stops at the first differing field, so cheap integer ids are checked
        // before longer strings.
        if (!p.d(this.episodeId, reviewAndLearnUserModel.episodeId)) {
            return false;
        }
        if (!p.d(this.episodeTitle, reviewAndLearnUserModel.episodeTitle)) {
            return false;
        }
        if (!p.d(this.episodeThumbnail, reviewAndLearnUserModel.episodeThumbnail)) {
            return false;
        }
        if (!p.d(this.episodeNumber, reviewAndLearnUserModel.episodeNumber)) {
            return false;
        }
        if (!p.d(this.episodeSeason, reviewAndLearnUserModel.episodeSeason)) {
            return false;
        }
        if (!p.d(this.episodeLength, reviewAndLearnUserModel.episodeLength)) {
            return false;
        }
        if (!p.d(this.showThumbnail, reviewAndLearnUserModel.showThumbnail)) {
            return false;
        }
        if (!p.d(this.showName, reviewAndLearnUserModel.showName)) {
            return false;
        }
        if (!p.d(this.difficulty, reviewAndLearnUserModel.difficulty)) {
            return false;
        }
        if (!p.d(this.showId, reviewAndLearnUserModel.showId)) {
            return false;
        }
        if (!p.d(this.statistics, reviewAndLearnUserModel.statistics)) {
            return false;
        }
        if (!p.d(this.time, reviewAndLearnUserModel.time)) {
            return false;
        }
        return true;
    }

    /**
     * Eleven steps of result = (result + h) * 31 and then a plain add for time, with null counting
     * as 0 throughout. A new field must go into equals, hashCode and toString together.
     */
    @Override
    public int hashCode() {
        Integer episodeId = this.episodeId;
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
        // Example: with only time = 30 set, every earlier term is 0, so the hash is 30.
        return result + (time != null ? time.hashCode() : 0);
    }

    /**
     * The field order matches equals and hashCode, so the printed values line up with what is
     * compared.
     */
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
        return "ReviewAndLearnUserModel(episodeId=" + episodeId + ", episodeTitle=" + episodeTitle + ", episodeThumbnail=" + episodeThumbnail + ", episodeNumber=" + episodeNumber + ", episodeSeason=" + episodeSeason + ", episodeLength=" + episodeLength + ", showThumbnail=" + showThumbnail + ", showName=" + showName + ", difficulty=" + difficulty + ", showId=" + showId + ", statistics=" + statistics + ", time=" + time + ")";
    }
}
