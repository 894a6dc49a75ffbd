/*
 * Holds the data the word-details screen shows for one word: its original and translated text and
 * context, counters, show and episode data with start and end times, a list of WordDetailsInfo
 * entries, and tags. All fields are set once in the constructor except stage, which setStage can
 * change later. Nine reference arguments are checked for null up front; the others may be null and
 * are compared and hashed null-safely. equals, hashCode and toString cover every field, and
 * isPlayable derives its answer from the two link fields and showDisplay.
 */
package com.cyreza.presentation.reviewandlearn.worddetails;

import com.cyreza.utils.extensions.CommonExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.ya.PO.RzMj;

import java.util.List;

public final class WordDetailsModelUi {

    private final long wordId;

    private final String original;

    private final String translation;

    private final String partOfSpeech;

    private final String context;

    private final String contextTranslated;

    private final int timesSeen;

    private final String lastSeen;

    /**
     * This is the only mutable field, and both equals and hashCode read it, so calling setStage
     * changes how an instance compares and hashes.
     */
    private int stage;

    private final String playEpisodeTitle;

    private final long startTime;

    private final long endTime;

    private final String thumbnail;

    private final String showTitle;

    private final Integer showId;

    private final Integer episodeId;

    /**
     * Stored as the reference passed in; changes made through that list show up in getDetails,
     * equals and hashCode.
     */
    private final List<WordDetailsInfo> details;

    private final String videoUrl;

    private final String youtubeLink;

    private final String originalLangIcon;

    private final String originalLanguageName;

    /**
     * Besides being displayed as a flag, this gates isPlayable: when it is false, no link makes
     * the word playable.
     */
    private final boolean showDisplay;

    private final List<String> tags;

    /**
     * Arguments are stored as given, and the two lists are not copied. The first parameter is
     * named id but fills wordId.
     */
    public WordDetailsModelUi(long id, String original, String translation, String partOfSpeech, String context, String contextTranslated, int timesSeen, String lastSeen, int stage, String playEpisodeTitle, long startTime, long endTime, String thumbnail, String showTitle, Integer showId, Integer episodeId, List<WordDetailsInfo> details, String videoUrl, String youtubeLink, String originalLangIcon, String originalLanguageName, boolean showDisplay, List<String> tags) {
        // Each check throws at once if its argument is null. That guarantee is what lets equals
        // and hashCode call .equals and .hashCode on these nine fields without a null test. The
        // remaining reference arguments are left nullable.
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contextTranslated, "contextTranslated");
        Intrinsics.checkNotNullParameter(lastSeen, "lastSeen");
        Intrinsics.checkNotNullParameter(showTitle, "showTitle");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.wordId = id;
        this.original = original;
        this.translation = translation;
        this.partOfSpeech = partOfSpeech;
        this.context = context;
        this.contextTranslated = contextTranslated;
        this.timesSeen = timesSeen;
        this.lastSeen = lastSeen;
        this.stage = stage;
        this.playEpisodeTitle = playEpisodeTitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.thumbnail = thumbnail;
        this.showTitle = showTitle;
        this.showId = showId;
        this.episodeId = episodeId;
        this.details = details;
        this.videoUrl = videoUrl;
        this.youtubeLink = youtubeLink;
        this.originalLangIcon = originalLangIcon;
        this.originalLanguageName = originalLanguageName;
        this.showDisplay = showDisplay;
        this.tags = tags;
    }

    public final String getContext() {
        return this.context;
    }

    public final List<WordDetailsInfo> getDetails() {
        return this.details;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    public final long getWordId() {
        return this.wordId;
    }

    public final String getLastSeen() {
        return this.lastSeen;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final String getPlayEpisodeTitle() {
        return this.playEpisodeTitle;
    }

    public final Integer getShowId() {
        return this.showId;
    }

    public final String getShowTitle() {
        return this.showTitle;
    }

    public final int getStage() {
        return this.stage;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getYoutubeLink() {
        return this.youtubeLink;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // An instanceof test is enough because the class is final, so no subclass can break
        // symmetry.
        if (!(other instanceof WordDetailsModelUi)) return false;

        WordDetailsModelUi that = (WordDetailsModelUi) other;

        // Every field is compared, stage included. Non-null fields use equals directly, while
        // nullable ones go through Intrinsics.areEqual, which treats two nulls as equal and one
        // null as different.
        if (wordId != that.wordId) return false;
        if (!original.equals(that.original)) return false;
        if (!translation.equals(that.translation)) return false;
        if (!partOfSpeech.equals(that.partOfSpeech)) return false;
        if (!context.equals(that.context)) return false;
        if (!contextTranslated.equals(that.contextTranslated)) return false;
        if (timesSeen != that.timesSeen) return false;
        if (!lastSeen.equals(that.lastSeen)) return false;
        if (stage != that.stage) return false;
        if (!Intrinsics.areEqual(playEpisodeTitle, that.playEpisodeTitle)) return false;
        if (startTime != that.startTime) return false;
        if (endTime != that.endTime) return false;
        if (!Intrinsics.areEqual(thumbnail, that.thumbnail)) return false;
        if (!showTitle.equals(that.showTitle)) return false;
        if (!Intrinsics.areEqual(showId, that.showId)) return false;
        if (!Intrinsics.areEqual(episodeId, that.episodeId)) return false;
        // details and tags use List.equals, which compares elements pairwise in order, so the same
        // entries in another order make the objects unequal; hashCode uses the same lists the same
        // way.
        if (!details.equals(that.details)) return false;
        if (!Intrinsics.areEqual(videoUrl, that.videoUrl)) return false;
        if (!Intrinsics.areEqual(youtubeLink, that.youtubeLink)) return false;
        if (!Intrinsics.areEqual(originalLangIcon, that.originalLangIcon)) return false;
        if (!Intrinsics.areEqual(originalLanguageName, that.originalLanguageName)) return false;
        if (showDisplay != that.showDisplay) return false;

        if (!tags.equals(that.tags)) return false;

        return true;
    }

    public final String getOriginalLangIcon() {
        return this.originalLangIcon;
    }

    @Override
    public int hashCode() {
        // Starts from 0 and folds in each field in the same order as equals, so after the first
        // step result is just the hash of wordId. For example, wordId 5 gives Long.hashCode 5, the
        // value xor its upper 32 bits. A null nullable field adds 0, and showDisplay adds 1231 for
        // true or 1237 for false, as Boolean.hashCode defines.
        int result = 0;

        result = (result * 31) + Long.hashCode(wordId);
        result = (result * 31) + original.hashCode();
        result = (result * 31) + translation.hashCode();
        result = (result * 31) + partOfSpeech.hashCode();
        result = (result * 31) + context.hashCode();
        result = (result * 31) + contextTranslated.hashCode();
        result = (result * 31) + Integer.hashCode(timesSeen);
        result = (result * 31) + lastSeen.hashCode();
        result = (result * 31) + Integer.hashCode(stage);
        result = (result * 31) + (playEpisodeTitle != null ? playEpisodeTitle.hashCode() : 0);
        result = (result * 31) + Long.hashCode(startTime);
        result = (result * 31) + Long.hashCode(endTime);
        result = (result * 31) + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = (result * 31) + showTitle.hashCode();
        result = (result * 31) + (showId != null ? showId.hashCode() : 0);
        result = (result * 31) + (episodeId != null ? episodeId.hashCode() : 0);
        result = (result * 31) + details.hashCode();
        result = (result * 31) + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = (result * 31) + (youtubeLink != null ? youtubeLink.hashCode() : 0);
        result = (result * 31) + (originalLangIcon != null ? originalLangIcon.hashCode() : 0);
        result = (result * 31) + (originalLanguageName != null ? originalLanguageName.hashCode() : 0);
        result = (result * 31) + Boolean.hashCode(showDisplay);
        result = (result * 31) + tags.hashCode();

        return result;
    }

    public final String getOriginalLanguageName() {
        return this.originalLanguageName;
    }

    public final boolean isShowDisplay() {
        return this.showDisplay;
    }

    /**
     * True only when showDisplay is set and at least one of videoUrl or youtubeLink passes
     * isNotNullOrEmpty. For example, videoUrl null, youtubeLink non-empty and showDisplay true
     * gives true, while showDisplay false gives false whatever the links hold.
     */
    public final boolean isPlayable() {
        return (CommonExtensionsKt.isNotNullOrEmpty(videoUrl) || CommonExtensionsKt.isNotNullOrEmpty(youtubeLink)) && showDisplay;
    }

    /**
     * Mutates an otherwise fixed object. If the instance sits in a hash-based set or as a map key,
     * changing stage leaves it filed under its old hash, so remove it first and add it back after.
     */
    public final void setStage(int stage) {
        this.stage = stage;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final int getTimesSeen() {
        return this.timesSeen;
    }

    public final String getContextTranslated() {
        return this.contextTranslated;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, labelling wordId as id.
        return "WordDetailsModelUi(" +
                "id=" + wordId + ", " +
                "original=" + original + ", " +
                "translation=" + translation + ", " +
                "partOfSpeech=" + partOfSpeech + ", " +
                "context=" + context + ", " +
                "contextTranslated=" + contextTranslated + ", " +
                "timesSeen=" + timesSeen + ", " +
                "lastSeen=" + lastSeen + ", " +
                "stage=" + stage + ", " +
                "playEpisodeTitle=" + playEpisodeTitle + ", " +
                "startTime=" + startTime + ", " +
                "endTime=" + endTime + ", " +
                "thumbnail=" + thumbnail + ", " +
                "showTitle=" + showTitle + ", " +
                "showId=" + showId + ", " +
                "episodeId=" + episodeId + ", " +
                "details=" + details + ", " +
                "videoUrl=" + videoUrl + ", " +
                "youtubeLink=" + youtubeLink + ", " +
                "originalLangIcon=" + originalLangIcon + ", " +
                "originalLanguageName=" + originalLanguageName + ", " +
                "showDisplay=" + showDisplay + ", " +
                "tags=" + tags + ")";
    }

    /**
     * Value type for one entry of the outer details list: an original and translation pair with
     * part of speech, an optional language icon for each side, and tags.
     */
    public static final class WordDetailsInfo {

        private final String original;

        private final String originalLangIcon;

        private final String translation;

        private final String partOfSpeech;

        private final String translationLangIcon;

        private final List<String> tags;

        /**
         * The parameter order differs from the field order, with both icons after partOfSpeech, so
         * positional calls must follow this order. Only the two icons may be null.
         */
        public WordDetailsInfo(String original, String translation, String partOfSpeech, String originalLangIcon, String translationLangIcon, List<String> tags) {
            Intrinsics.checkNotNullParameter(original, "original");
            Intrinsics.checkNotNullParameter(translation, "translation");
            Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
            Intrinsics.checkNotNullParameter(tags, "tags");
            this.original = original;
            this.translation = translation;
            this.partOfSpeech = partOfSpeech;
            this.originalLangIcon = originalLangIcon;
            this.translationLangIcon = translationLangIcon;
            this.tags = tags;
        }

        public final String getOriginal() {
            return this.original;
        }

        public final String getOriginalLangIcon() {
            return this.originalLangIcon;
        }

        /**
         * Returns the list reference the constructor received, not a copy.
         */
        public final List<String> getTags() {
            return this.tags;
        }

        public final String getTranslation() {
            return this.translation;
        }

        public final String getTranslationLangIcon() {
            return this.translationLangIcon;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof WordDetailsInfo)) return false;

            WordDetailsInfo that = (WordDetailsInfo) other;

            // All six fields are compared; the two icons are compared null-safely because the
            // constructor lets them be null.
            if (!original.equals(that.original)) return false;
            if (!translation.equals(that.translation)) return false;
            if (!partOfSpeech.equals(that.partOfSpeech)) return false;
            if (!Intrinsics.areEqual(originalLangIcon, that.originalLangIcon)) return false;
            if (!Intrinsics.areEqual(translationLangIcon, that.translationLangIcon)) return false;
            if (!tags.equals(that.tags)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based fold as the outer class over the same fields as equals; a
            // null icon contributes 0, so equal instances hash alike.
            int result = 0;

            result = (result * 31) + original.hashCode();
            result = (result * 31) + translation.hashCode();
            result = (result * 31) + partOfSpeech.hashCode();
            result = (result * 31) + (originalLangIcon != null ? originalLangIcon.hashCode() : 0);
            result = (result * 31) + (translationLangIcon != null ? translationLangIcon.hashCode() : 0);
            result = (result * 31) + tags.hashCode();

            return result;
        }

        @Override
        public String toString() {
            return "Details(original=" + original + ", translation=" + translation + RzMj.KUWLRHPmJdk + partOfSpeech + ", originalLangIcon=" + originalLangIcon + ", translationLangIcon=" + translationLangIcon + ", tags=" + tags + ")";
        }
    }
}
