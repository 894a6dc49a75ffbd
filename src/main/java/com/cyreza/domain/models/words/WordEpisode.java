/*
 * Holds an episode's numeric id, four required strings (thumbnail, video, youtubeLink, type), an
 * optional season and episodeNumber, and a showDisplay flag. The mask-taking constructor lets
 * callers omit showDisplay, which then becomes true, and forwards everything else unchanged to the
 * main constructor. That constructor null-checks the four strings, and equals, hashCode and
 * toString cover all eight fields.
 */
package com.cyreza.domain.models.words;

import androidx.legacy.widget.ICSI.ZboiVZl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WordEpisode {
    public static final int $stable = 0;

    /**
     * Boxed Integer, as is season, so either one may be null. equals compares them with
     * Intrinsics.areEqual, and hashCode maps null to 0.
     */
    private final Integer episodeNumber;
    private final int id;
    private final Integer season;
    private final boolean showDisplay;
    private final String thumbnail;
    private final String type;
    private final String video;
    private final String youtubeLink;

    /**
     * The four strings are checked before any assignment, and the first check takes the constant
     * ZboiVZl.NIEfbWNuOSuSynU as its name argument rather than a literal. season and episodeNumber
     * are not checked and may be null.
     */
    public WordEpisode(int id, String thumbnail, String video, String youtubeLink, String type, Integer season, Integer episodeNumber, boolean showDisplay) {
        Intrinsics.checkNotNullParameter(thumbnail, ZboiVZl.NIEfbWNuOSuSynU);
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(youtubeLink, "youtubeLink");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.thumbnail = thumbnail;
        this.video = video;
        this.youtubeLink = youtubeLink;
        this.type = type;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.showDisplay = showDisplay;
    }

    // showDisplay defaults to true when its bit is set in mask.
    public WordEpisode(int id, String thumbnail, String video, String youtubeLink, String type, Integer season, Integer episodeNumber, boolean showDisplay, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 128 is bit 7, which matches the eighth parameter, showDisplay. For example, mask 128
        // yields true whatever showDisplay was passed, while mask 0 keeps the passed value. No
        // other bit changes anything here, and the marker is not read.
        this(id, thumbnail, video, youtubeLink, type, season, episodeNumber, (mask & 128) != 0 ? true : showDisplay);
    }

    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getSeason() {
        return this.season;
    }

    public final boolean getShowDisplay() {
        return this.showDisplay;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * season and episodeNumber go through Intrinsics.areEqual, so two nulls are equal and Integer
     * values are compared by value rather than by reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordEpisode)) {
            return false;
        }
        WordEpisode that = (WordEpisode) other;
        return this.id == that.id
                && Intrinsics.areEqual(this.thumbnail, that.thumbnail)
                && Intrinsics.areEqual(this.video, that.video)
                && Intrinsics.areEqual(this.youtubeLink, that.youtubeLink)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.season, that.season)
                && Intrinsics.areEqual(this.episodeNumber, that.episodeNumber)
                && this.showDisplay == that.showDisplay;
    }

    public final String getVideo() {
        return this.video;
    }

    public final String getYoutubeLink() {
        return this.youtubeLink;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.thumbnail.hashCode();
        result = result * 31 + this.video.hashCode();
        result = result * 31 + this.youtubeLink.hashCode();
        result = result * 31 + this.type.hashCode();
        // A null season and a season of 0 both add 0 here. That keeps hashCode consistent with
        // equals, which still tells the two apart.
        result = result * 31 + (this.season == null ? 0 : this.season.hashCode());
        result = result * 31 + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode());
        result = result * 31 + Boolean.hashCode(this.showDisplay);
        return result;
    }

    @Override
    public String toString() {
        return "WordEpisode(id=" + this.id + ", thumbnail=" + this.thumbnail + ", video=" + this.video
                + ", youtubeLink=" + this.youtubeLink + ", type=" + this.type + ", season=" + this.season
                + ", episodeNumber=" + this.episodeNumber + ", showDisplay=" + this.showDisplay + ")";
    }
}
