/*
 * Holds one word-master record as a value object. It keeps an expression with its translation, ids
 * for show, episode and language, a review flag, timestamps as strings, video and thumbnail
 * references, a time span, stage and interval numbers, native and translated subtitle text, a line
 * number, a display flag, an encoded data string and an optional link to another record of the
 * same type. The main constructor requires six of the strings to be non-null and lets the other
 * reference fields be null. equals, hashCode and toString cover all twenty-two fields and recurse
 * into the linked record.
 */
package com.cyreza.domain.models.wordmaster;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WordMasterDomainModel {
    public static final int $stable = 8;
    private final int id;
    private final String expression;
    private final String translation;
    private final int showId;
    private final boolean reviewed;
    private final int episodeId;
    /**
     * createdAt and updatedAt are plain strings that are neither parsed nor checked for null, so
     * any text or null is stored as given.
     */
    private final String createdAt;
    private final String updatedAt;
    /**
     * Boxed so it can be null; equals compares it by value through areEqual rather than by
     * reference, and hashCode counts a null as 0.
     */
    private final Integer languageId;
    private final String thumbnail;
    private final String youtubeVideoId;
    private final String videoUrl;
    private final long startTime;
    private final long endTime;
    private final int stage;
    private final int interval;
    private final String subtitleNative;
    private final String subtitleTranslate;
    private final int lineNumber;
    private final boolean showDisplay;
    /**
     * Nullable and stored as an uninterpreted string; the mask constructor can default it to null.
     */
    private final String encodedData;
    /**
     * Optional link to another record of the same type; equals, hashCode and toString each walk
     * into it, so their cost grows with the length of the chain of linked records.
     */
    private final WordMasterDomainModel oppositeAnswer;

    /**
     * Throws through checkNotNullParameter, before any field is assigned, if expression,
     * translation, youtubeVideoId, videoUrl, subtitleNative or subtitleTranslate is null.
     * createdAt, updatedAt, languageId, thumbnail, encodedData and oppositeAnswer accept null, and
     * numeric values are stored with no range check.
     */
    public WordMasterDomainModel(int id, String expression, String translation, int showId, boolean reviewed, int episodeId, String createdAt, String updatedAt, Integer languageId, String thumbnail, String youtubeVideoId, String videoUrl, long startTime, long endTime, int stage, int interval, String subtitleNative, String subtitleTranslate, int lineNumber, boolean showDisplay, String encodedData, WordMasterDomainModel oppositeAnswer) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(youtubeVideoId, "youtubeVideoId");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(subtitleNative, "subtitleNative");
        Intrinsics.checkNotNullParameter(subtitleTranslate, "subtitleTranslate");
        this.id = id;
        this.expression = expression;
        this.translation = translation;
        this.showId = showId;
        this.reviewed = reviewed;
        this.episodeId = episodeId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.languageId = languageId;
        this.thumbnail = thumbnail;
        this.youtubeVideoId = youtubeVideoId;
        this.videoUrl = videoUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.stage = stage;
        this.interval = interval;
        this.subtitleNative = subtitleNative;
        this.subtitleTranslate = subtitleTranslate;
        this.lineNumber = lineNumber;
        this.showDisplay = showDisplay;
        this.encodedData = encodedData;
        this.oppositeAnswer = oppositeAnswer;
    }

    // Each set bit of mask makes the matching argument fall back to its default value.
    public WordMasterDomainModel(int id, String expression, String translation, int showId, boolean reviewed, int episodeId, String createdAt, String updatedAt, Integer languageId, String thumbnail, String youtubeVideoId, String videoUrl, long startTime, long endTime, int stage, int interval, String subtitleNative, String subtitleTranslate, int lineNumber, boolean showDisplay, String encodedData, WordMasterDomainModel oppositeAnswer, int mask, DefaultConstructorMarker marker) {
        // Only bit 1048576 (1 << 20, the twenty-first parameter, encodedData) and bit 2097152 (1
        // << 21, oppositeAnswer) are tested, so only these two can fall back, both to null. Any
        // other set bit changes nothing, and the main constructor's null checks still apply to the
        // six required strings.
        this(id, expression, translation, showId, reviewed, episodeId, createdAt, updatedAt, languageId, thumbnail, youtubeVideoId, videoUrl, startTime, endTime, stage, interval, subtitleNative, subtitleTranslate, lineNumber, showDisplay, (mask & 1048576) != 0 ? null : encodedData, (mask & 2097152) != 0 ? null : oppositeAnswer);
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getEncodedData() {
        return this.encodedData;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getEpisodeId() {
        return this.episodeId;
    }

    public final String getExpression() {
        return this.expression;
    }

    /**
     * Checks all twenty-two fields in declaration order and returns false at the first mismatch.
     * Nullable fields go through Intrinsics.areEqual, so two nulls match while null against a
     * value does not, and oppositeAnswer is compared by calling this method on the linked record.
     */
    public boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof WordMasterDomainModel)) {return false;}

        WordMasterDomainModel wordMasterDomainModel = (WordMasterDomainModel) other;
        if (this.id != wordMasterDomainModel.id) {return false;}
        if (!Intrinsics.areEqual(this.expression, wordMasterDomainModel.expression)) {return false;}
        if (!Intrinsics.areEqual(this.translation, wordMasterDomainModel.translation)) {return false;}
        if (this.showId != wordMasterDomainModel.showId) {return false;}
        if (this.reviewed != wordMasterDomainModel.reviewed) {return false;}
        if (this.episodeId != wordMasterDomainModel.episodeId) {return false;}
        if (!Intrinsics.areEqual(this.createdAt, wordMasterDomainModel.createdAt)) {return false;}
        if (!Intrinsics.areEqual(this.updatedAt, wordMasterDomainModel.updatedAt)) {return false;}
        if (!Intrinsics.areEqual(this.languageId, wordMasterDomainModel.languageId)) {return false;}
        if (!Intrinsics.areEqual(this.thumbnail, wordMasterDomainModel.thumbnail)) {return false;}
        if (!Intrinsics.areEqual(this.youtubeVideoId, wordMasterDomainModel.youtubeVideoId)) {return false;}
        if (!Intrinsics.areEqual(this.videoUrl, wordMasterDomainModel.videoUrl)) {return false;}
        if (this.startTime != wordMasterDomainModel.startTime) {return false;}
        if (this.endTime != wordMasterDomainModel.endTime) {return false;}
        if (this.stage != wordMasterDomainModel.stage) {return false;}
        if (this.interval != wordMasterDomainModel.interval) {return false;}
        if (!Intrinsics.areEqual(this.subtitleNative, wordMasterDomainModel.subtitleNative)) {return false;}
        if (!Intrinsics.areEqual(this.subtitleTranslate, wordMasterDomainModel.subtitleTranslate)) {return false;}
        if (this.lineNumber != wordMasterDomainModel.lineNumber) {return false;}
        if (this.showDisplay != wordMasterDomainModel.showDisplay) {return false;}
        if (!Intrinsics.areEqual(this.encodedData, wordMasterDomainModel.encodedData)) {return false;}
        if (!Intrinsics.areEqual(this.oppositeAnswer, wordMasterDomainModel.oppositeAnswer)) {return false;}
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final Integer getLanguageId() {
        return this.languageId;
    }

    public int hashCode() {
        // Starts the 31-multiplier fold over the six leading non-nullable fields; Boolean.hashCode
        // adds 1231 for true and 1237 for false, so the reviewed flag changes the result. Example:
        // id 2 contributes 2, which becomes 62 after the multiply, before the hash of expression
        // is added.
        int hash = ((((((((((Integer.hashCode(this.id) * 31) + this.expression.hashCode()) * 31) + this.translation.hashCode()) * 31) + Integer.hashCode(this.showId)) * 31) + Boolean.hashCode(this.reviewed)) * 31) + Integer.hashCode(this.episodeId)) * 31;
        String createdAt = this.createdAt;
        // Each nullable field adds 0 when null, which avoids dereferencing null and stays
        // consistent with equals, where two nulls are equal.
        int hashWithCreatedAt = (hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int hashWithUpdatedAt = (hashWithCreatedAt + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Integer languageId = this.languageId;
        int hashWithLanguageId = (hashWithUpdatedAt + (languageId == null ? 0 : languageId.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        // Continues the fold through thumbnail and the remaining fields in the order that equals
        // checks them; the value is already multiplied by 31, ready for encodedData.
        int hashWithShowDisplay = (((((((((((((((((((((hashWithLanguageId + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31) + this.youtubeVideoId.hashCode()) * 31) + this.videoUrl.hashCode()) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31) + Integer.hashCode(this.stage)) * 31) + Integer.hashCode(this.interval)) * 31) + this.subtitleNative.hashCode()) * 31) + this.subtitleTranslate.hashCode()) * 31) + Integer.hashCode(this.lineNumber)) * 31) + Boolean.hashCode(this.showDisplay)) * 31;
        String encodedData = this.encodedData;
        int hashWithEncodedData = (hashWithShowDisplay + (encodedData == null ? 0 : encodedData.hashCode())) * 31;
        WordMasterDomainModel oppositeAnswer = this.oppositeAnswer;
        // The linked record's full hash is folded in last, so a change anywhere along the
        // oppositeAnswer chain changes this hash too.
        return hashWithEncodedData + (oppositeAnswer != null ? oppositeAnswer.hashCode() : 0);
    }

    public final int getLineNumber() {
        return this.lineNumber;
    }

    public final WordMasterDomainModel getOppositeAnswer() {
        return this.oppositeAnswer;
    }

    /**
     * Returns the same field as isReviewed, so the two accessors always agree.
     */
    public final boolean getReviewed() {
        return this.reviewed;
    }

    /** The reviewed flag under its Kotlin property name isReviewed. */
    public final boolean isReviewed() {
        return this.reviewed;
    }

    /** The show-display flag under its Kotlin property name isShowDisplay. */
    public final boolean isShowDisplay() {
        return this.showDisplay;
    }

    /**
     * Returns the same field as isShowDisplay, so the two accessors always agree.
     */
    public final boolean getShowDisplay() {
        return this.showDisplay;
    }

    public final int getShowId() {
        return this.showId;
    }

    public final int getStage() {
        return this.stage;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getSubtitleNative() {
        return this.subtitleNative;
    }

    public final String getSubtitleTranslate() {
        return this.subtitleTranslate;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * oppositeAnswer prints through its own toString, so a linked record appears in full, nested
     * inside this text, and null fields print as null.
     */
    public String toString() {
        int id = this.id;
        String expression = this.expression;
        String translation = this.translation;
        int showId = this.showId;
        boolean reviewed = this.reviewed;
        int episodeId = this.episodeId;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        Integer languageId = this.languageId;
        String thumbnail = this.thumbnail;
        String youtubeVideoId = this.youtubeVideoId;
        String videoUrl = this.videoUrl;
        long startTime = this.startTime;
        long endTime = this.endTime;
        int stage = this.stage;
        int interval = this.interval;
        String subtitleNative = this.subtitleNative;
        String subtitleTranslate = this.subtitleTranslate;
        int lineNumber = this.lineNumber;
        boolean showDisplay = this.showDisplay;
        String encodedData = this.encodedData;
        WordMasterDomainModel oppositeAnswer = this.oppositeAnswer;
        return "WordMasterDomainModel(id=" + id + ", expression=" + expression + ", translation=" + translation + ", showId=" + showId + ", reviewed=" + reviewed + ", episodeId=" + episodeId + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", languageId=" + languageId + ", thumbnail=" + thumbnail + ", youtubeVideoId=" + youtubeVideoId + ", videoUrl=" + videoUrl + ", startTime=" + startTime + ", endTime=" + endTime + ", stage=" + stage + ", interval=" + interval + ", subtitleNative=" + subtitleNative + ", subtitleTranslate=" + subtitleTranslate + ", lineNumber=" + lineNumber + ", showDisplay=" + showDisplay + ", encodedData=" + encodedData + ", oppositeAnswer=" + oppositeAnswer + ")";
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getYoutubeVideoId() {
        return this.youtubeVideoId;
    }
}
