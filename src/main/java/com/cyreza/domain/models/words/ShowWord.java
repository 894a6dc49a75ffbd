/*
 * Holds one word entry: an expression with its translation and part of speech, the ids and title
 * of its show and episode, an optional WordContext and WordEpisode, counters such as stage,
 * interval and timesSeen, tags, detail records and optional encodedData. The main constructor
 * null-checks six String fields and two List fields, while wordContext, episode and encodedData
 * may be null. The mask-taking constructor fills defaults and then delegates to it. copy$default
 * picks each value from either the source object or the arguments, then goes through copy, which
 * repeats the same null checks before building a new instance. equals, hashCode and toString cover
 * all nineteen fields.
 */
package com.cyreza.domain.models.words;

import com.microsoft.clarity.i9.FuSc.pjHSGxbL;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShowWord {
    public static final int $stable = 8;

    private final String createdAt;
    /**
     * May be null, since no constructor checks it; equals and hashCode handle the null case
     * explicitly.
     */
    private final WordEpisode episode;
    private final int episodeID;
    private final List<ExpressionDetails> expressionDetails;
    private final String expression;
    private final String partOfSpeech;
    private boolean reviewed;
    private final int showID;
    private final String showTitle;
    private final String translation;
    private final long id;
    private final int stage;
    private final String lastSeen;
    /**
     * May be null like episode; when present, it is compared with WordContext's field-wise equals.
     */
    private final WordContext wordContext;
    /**
     * Nullable, because no constructor checks it, and hashCode counts a null value as 0.
     */
    private final String encodedData;
    private final int timesSeen;
    private final List<String> tags;
    private final int lineNumber;
    private final int interval;

    /**
     * The parameter order differs from the field declaration order, and copy, copy$default and the
     * mask constructor all pass arguments in this same order. All eight null checks run before any
     * assignment, so a null required argument fails without building an object.
     */
    public ShowWord(long id, int episodeID, String createdAt, boolean reviewed, String expression, String translation, int showID, WordContext wordContext, WordEpisode episode, String partOfSpeech, int stage, int interval, int timesSeen, String lastSeen, String showTitle, List<String> tags, List<ExpressionDetails> expressionDetails, String encodedData, int lineNumber) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(lastSeen, "lastSeen");
        Intrinsics.checkNotNullParameter(showTitle, "showTitle");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(expressionDetails, "expressionDetails");
        this.id = id;
        this.episodeID = episodeID;
        this.createdAt = createdAt;
        this.reviewed = reviewed;
        this.expression = expression;
        this.translation = translation;
        this.showID = showID;
        this.wordContext = wordContext;
        this.episode = episode;
        this.partOfSpeech = partOfSpeech;
        this.stage = stage;
        this.interval = interval;
        this.timesSeen = timesSeen;
        this.lastSeen = lastSeen;
        this.showTitle = showTitle;
        this.tags = tags;
        this.expressionDetails = expressionDetails;
        this.encodedData = encodedData;
        this.lineNumber = lineNumber;
    }

    // Substitutes default values for the trailing arguments whose bit is set in mask.
    public ShowWord(long id, int episodeID, String createdAt, boolean reviewed, String expression, String translation, int showID, WordContext wordContext, WordEpisode episode, String partOfSpeech, int stage, int interval, int timesSeen, String lastSeen, String showTitle, List tags, List expressionDetails, String encodedData, int lineNumber, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 32768, 65536, 131072 and 262144 are bits 15 to 18, matching parameters 16 to 19
        // (tags, expressionDetails, encodedData, lineNumber); the lists default to CollectionsKt.emptyList(),
        // encodedData to null, lineNumber to 0. Example: mask 32768 | 262144 = 294912 replaces
        // only tags and lineNumber.
        this(id, episodeID, createdAt, reviewed, expression, translation, showID, wordContext, episode, partOfSpeech, stage, interval, timesSeen, lastSeen, showTitle, (mask & 32768) != 0 ? CollectionsKt.emptyList() : tags, (mask & 65536) != 0 ? CollectionsKt.emptyList() : expressionDetails, (mask & 131072) != 0 ? null : encodedData, (mask & 262144) != 0 ? 0 : lineNumber);
    }

    // Copies showWord, keeping its own value for every argument whose bit is set in mask.
    public static ShowWord copy$default(ShowWord showWord, long id, int episodeID, String createdAt, boolean reviewed, String expression, String translation, int showID, WordContext wordContext, WordEpisode episode, String partOfSpeech, int stage, int interval, int timesSeen, String lastSeen, String showTitle, List tags, List expressionDetails, String encodedData, int lineNumber, int mask, Object marker) {
        // For example, mask 524279 is all nineteen bits (524287) minus 8, so every value comes
        // from showWord except reviewed, which takes the argument. The marker is not read. Because
        // the result is built by copy, the required fields are null-checked again.
        return showWord.copy((mask & 1) != 0 ? showWord.id : id, (mask & 2) != 0 ? showWord.episodeID : episodeID, (mask & 4) != 0 ? showWord.createdAt : createdAt, (mask & 8) != 0 ? showWord.reviewed : reviewed, (mask & 16) != 0 ? showWord.expression : expression, (mask & 32) != 0 ? showWord.translation : translation, (mask & 64) != 0 ? showWord.showID : showID, (mask & 128) != 0 ? showWord.wordContext : wordContext, (mask & 256) != 0 ? showWord.episode : episode, (mask & 512) != 0 ? showWord.partOfSpeech : partOfSpeech, (mask & 1024) != 0 ? showWord.stage : stage, (mask & 2048) != 0 ? showWord.interval : interval, (mask & 4096) != 0 ? showWord.timesSeen : timesSeen, (mask & 8192) != 0 ? showWord.lastSeen : lastSeen, (mask & 16384) != 0 ? showWord.showTitle : showTitle, (mask & 32768) != 0 ? showWord.tags : tags, (mask & 65536) != 0 ? showWord.expressionDetails : expressionDetails, (mask & 131072) != 0 ? showWord.encodedData : encodedData, (mask & 262144) != 0 ? showWord.lineNumber : lineNumber);
    }

    /**
     * Builds a new instance and leaves this one unchanged. Every field must be supplied, so
     * callers that want to change only some fields can pass the rest from the getters or use
     * copy$default with a mask.
     */
    public final ShowWord copy(long id, int episodeID, String createdAt, boolean reviewed, String expression, String translation, int showID, WordContext wordContext, WordEpisode episode, String partOfSpeech, int stage, int interval, int timesSeen, String lastSeen, String showTitle, List<String> tags, List<ExpressionDetails> expressionDetails, String encodedData, int lineNumber) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(lastSeen, "lastSeen");
        Intrinsics.checkNotNullParameter(showTitle, "showTitle");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(expressionDetails, "expressionDetails");
        // The checks above mirror the constructor's, so copy fails on the same null arguments the
        // constructor would reject.
        return new ShowWord(id, episodeID, createdAt, reviewed, expression, translation, showID, wordContext, episode, partOfSpeech, stage, interval, timesSeen, lastSeen, showTitle, tags, expressionDetails, encodedData, lineNumber);
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * May return null, because encodedData is never checked.
     */
    public final String getEncodedData() {
        return this.encodedData;
    }

    /**
     * May return null; callers that read episode data must check for null first.
     */
    public final WordEpisode getEpisode() {
        return this.episode;
    }

    /**
     * Compares all nineteen fields: primitives with == and references with Intrinsics.areEqual,
     * which treats two nulls as equal. This lets the nullable wordContext, episode and encodedData
     * compare without throwing, while the lists and nested objects compare by their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowWord)) {
            return false;
        }
        ShowWord that = (ShowWord) other;
        // The id is compared first, so two entries with different ids stop at the first
        // comparison.
        return this.id == that.id
                && this.episodeID == that.episodeID
                && Intrinsics.areEqual(this.createdAt, that.createdAt)
                && this.reviewed == that.reviewed
                && Intrinsics.areEqual(this.expression, that.expression)
                && Intrinsics.areEqual(this.translation, that.translation)
                && this.showID == that.showID
                && Intrinsics.areEqual(this.wordContext, that.wordContext)
                && Intrinsics.areEqual(this.episode, that.episode)
                && Intrinsics.areEqual(this.partOfSpeech, that.partOfSpeech)
                && this.stage == that.stage
                && this.interval == that.interval
                && this.timesSeen == that.timesSeen
                && Intrinsics.areEqual(this.lastSeen, that.lastSeen)
                && Intrinsics.areEqual(this.showTitle, that.showTitle)
                && Intrinsics.areEqual(this.tags, that.tags)
                && Intrinsics.areEqual(this.expressionDetails, that.expressionDetails)
                && Intrinsics.areEqual(this.encodedData, that.encodedData)
                && this.lineNumber == that.lineNumber;
    }

    public final int getEpisodeID() {
        return this.episodeID;
    }

    public final String getExpression() {
        return this.expression;
    }

    /**
     * Returns the stored list itself. If that list is mutable, changes made through it alter this
     * object's equality and hash.
     */
    public final List<ExpressionDetails> getExpressionDetails() {
        return this.expressionDetails;
    }

    /**
     * Folds the fields in the same order equals uses, with multiplier 31 and int overflow wrapping
     * around. The nullable wordContext, episode and encodedData add 0 when null, so equal objects,
     * including ones holding nulls, always get equal hashes.
     */
    @Override
    public int hashCode() {
        // Long.hashCode(id) is (int)(id ^ (id >>> 32)). For id 7 it is 7, and for id 1L<<32 it is
        // (2^32 + 1) cast to int, which is 1.
        int result = Long.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.episodeID);
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + Boolean.hashCode(this.reviewed);
        result = result * 31 + this.expression.hashCode();
        result = result * 31 + this.translation.hashCode();
        result = result * 31 + Integer.hashCode(this.showID);
        result = result * 31 + (this.wordContext == null ? 0 : this.wordContext.hashCode());
        result = result * 31 + (this.episode == null ? 0 : this.episode.hashCode());
        result = result * 31 + this.partOfSpeech.hashCode();
        result = result * 31 + Integer.hashCode(this.stage);
        result = result * 31 + Integer.hashCode(this.interval);
        result = result * 31 + Integer.hashCode(this.timesSeen);
        result = result * 31 + this.lastSeen.hashCode();
        result = result * 31 + this.showTitle.hashCode();
        result = result * 31 + this.tags.hashCode();
        result = result * 31 + this.expressionDetails.hashCode();
        result = result * 31 + (this.encodedData == null ? 0 : this.encodedData.hashCode());
        result = result * 31 + Integer.hashCode(this.lineNumber);
        return result;
    }

    public final long getId() {
        return this.id;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final String getLastSeen() {
        return this.lastSeen;
    }

    public final int getLineNumber() {
        return this.lineNumber;
    }

    public final String getPartOfSpeech() {
        return this.partOfSpeech;
    }

    public final boolean getReviewed() {
        return this.reviewed;
    }

    public final int getShowID() {
        return this.showID;
    }

    public final String getShowTitle() {
        return this.showTitle;
    }

    public final int getStage() {
        return this.stage;
    }

    /**
     * Returns the stored list itself, with the same effect on equality and hash as
     * getExpressionDetails.
     */
    public final List<String> getTags() {
        return this.tags;
    }

    public final int getTimesSeen() {
        return this.timesSeen;
    }

    public final String getTranslation() {
        return this.translation;
    }

    /**
     * Prints every field by name in constructor order, with nested objects and lists printed
     * through their own toString. The text between reviewed and expression comes from the constant
     * pjHSGxbL.GnIHUdlL rather than a literal, so the output also depends on that constant.
     */
    @Override
    public String toString() {
        return "ShowWord(id=" + this.id + ", episodeID=" + this.episodeID + ", createdAt=" + this.createdAt
                + ", reviewed=" + this.reviewed + pjHSGxbL.GnIHUdlL + this.expression
                + ", translation=" + this.translation + ", showID=" + this.showID
                + ", wordContext=" + this.wordContext + ", episode=" + this.episode
                + ", partOfSpeech=" + this.partOfSpeech + ", stage=" + this.stage + ", interval=" + this.interval
                + ", timesSeen=" + this.timesSeen + ", lastSeen=" + this.lastSeen + ", showTitle=" + this.showTitle
                + ", tags=" + this.tags + ", expressionDetails=" + this.expressionDetails
                + ", encodedData=" + this.encodedData + ", lineNumber=" + this.lineNumber + ")";
    }

    /**
     * May return null, because wordContext is never checked.
     */
    public final WordContext getWordContext() {
        return this.wordContext;
    }
}
