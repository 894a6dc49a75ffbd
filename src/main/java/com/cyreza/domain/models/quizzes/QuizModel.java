/*
 * Holds one quiz item as an immutable value: its video source and time range, a native and
 * translated subtitle pair, stage and interval counters, and a list of answers. The constructor
 * null-checks the required references, stores every argument, and then fills four answer slots
 * from the first four positions of the answer list, so callers can read answers without index
 * checks. equals and hashCode cover all twenty-one constructor fields but not the slots. The slots
 * are derived from answers, so they agree whenever the answer lists agree. isPlayable combines the
 * two video fields with the display flag into a single yes-or-no check.
 */
package com.cyreza.domain.models.quizzes;

import com.cyreza.utils.extensions.CommonExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.z3.BCr.PcWvZ;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class QuizModel {

    private final boolean reviewed;

    /**
     * createdAt has no constructor check, so it may be null. The same holds for updatedAt,
     * languageId, encodedData and thumbnail, and equals, hashCode and toString all accept null for
     * these fields.
     */
    private final String createdAt;

    private final String encodedData;

    private final String youtubeVideoId;

    private final String subtitleNative;

    private final int lineNumber;

    private final int stage;

    private final int interval;

    private final Integer languageId;

    private final String videoUrl;

    private final String updatedAt;

    private final int episodeId;

    private final String subtitleTranslate;

    private final int showId;

    private final int id;

    private final String thumbnail;

    private final String expression;

    /**
     * Holds the caller's list reference. Its order decides which answer lands in each of the four
     * slots, and its List.equals and List.hashCode take part in the quiz's own equality and hash.
     */
    private final List<AnswerModel> answers;

    private final long endTime;

    private final long startTime;

    private final boolean showDisplay;

    public static final int $stable = 8;

    /**
     * The four slots are set once in the constructor and never recomputed. A slot is null when the
     * answer list has fewer entries than that slot's position.
     */
    private final AnswerModel firstAnswer;

    private final AnswerModel secondAnswer;

    private final AnswerModel thirdAnswer;

    private final AnswerModel fourthAnswer;

    public QuizModel(int id, int episodeId, String createdAt, String updatedAt, boolean reviewed, String expression, int showId,
                     Integer languageId, String encodedData, String thumbnail, String youtubeVideoId, String videoUrl, long startTime, long endTime, int stage,
                     int interval, String subtitleNative, String subtitleTranslate, int lineNumber, boolean showDisplay, List<AnswerModel> answers) {
        // A null for any of the six checked arguments throws before any field is assigned.
        // createdAt, updatedAt, languageId, encodedData and thumbnail are not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(youtubeVideoId, PcWvZ.DFdMniALRPOa);
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(subtitleNative, "subtitleNative");
        Intrinsics.checkNotNullParameter(subtitleTranslate, "subtitleTranslate");
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.id = id;
        this.episodeId = episodeId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.reviewed = reviewed;
        this.expression = expression;
        this.showId = showId;
        this.languageId = languageId;
        this.encodedData = encodedData;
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
        this.answers = answers;
        // Answer slots picked from the answers list by position.
        this.firstAnswer = (AnswerModel) CollectionsKt.firstOrNull(getAnswers());
        this.secondAnswer = (AnswerModel) CollectionsKt.getOrNull(getAnswers(), 1);
        this.thirdAnswer = (AnswerModel) CollectionsKt.getOrNull(getAnswers(), 2);
        this.fourthAnswer = (AnswerModel) CollectionsKt.getOrNull(getAnswers(), 3);
    }

    public final List getAnswers() {
        return this.answers;
    }

    /**
     * May return null, because encodedData is not checked in the constructor.
     */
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizModel)) {
            return false;
        }
        QuizModel quizModel = (QuizModel) obj;
        // Compares the twenty-one constructor fields in order and returns false at the first
        // mismatch. The four slots are left out because equal answer lists always yield equal
        // slots.
        if (this.id != quizModel.id) {
            return false;
        }
        if (this.episodeId != quizModel.episodeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, quizModel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, quizModel.updatedAt)) {
            return false;
        }
        if (this.reviewed != quizModel.reviewed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expression, quizModel.expression)) {
            return false;
        }
        if (this.showId != quizModel.showId) {
            return false;
        }
        // languageId is the only boxed number in this class, so it is compared by value through a
        // null-safe helper rather than with !=.
        if (!Intrinsics.areEqual(this.languageId, quizModel.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodedData, quizModel.encodedData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, quizModel.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeVideoId, quizModel.youtubeVideoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, quizModel.videoUrl)) {
            return false;
        }
        // startTime and endTime are primitive longs, so != compares their values directly.
        if (this.startTime != quizModel.startTime) {
            return false;
        }
        if (this.endTime != quizModel.endTime) {
            return false;
        }
        if (this.stage != quizModel.stage) {
            return false;
        }
        if (this.interval != quizModel.interval) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleNative, quizModel.subtitleNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleTranslate, quizModel.subtitleTranslate)) {
            return false;
        }
        if (this.lineNumber != quizModel.lineNumber) {
            return false;
        }
        if (this.showDisplay != quizModel.showDisplay) {
            return false;
        }
        // List equality checks element by element in order and uses AnswerModel.equals on each
        // pair, so the same answers in a different order make the quizzes unequal.
        if (!Intrinsics.areEqual(this.answers, quizModel.answers)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the slot computed at construction, which is null when the answer list was empty.
     */
    public final AnswerModel getFirstAnswer() {
        return this.firstAnswer;
    }

    public final AnswerModel getFourthAnswer() {
        return this.fourthAnswer;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, multiplying the running total by 31 before each
        // next field, with nullable fields adding 0 when null. For example, id 2 and episodeId 3
        // give afterEpisodeId ((2 * 31) + 3) * 31 = 65 * 31 = 2015.
        int afterEpisodeId = ((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.episodeId)) * 31;
        String createdAt = this.createdAt;
        int afterCreatedAt = (afterEpisodeId + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int afterShowId = (((((((afterCreatedAt + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31) + Boolean.hashCode(this.reviewed)) * 31) + this.expression.hashCode()) * 31) + Integer.hashCode(this.showId)) * 31;
        Integer languageId = this.languageId;
        int afterLanguageId = (afterShowId + (languageId == null ? 0 : languageId.hashCode())) * 31;
        String encodedData = this.encodedData;
        int afterEncodedData = (afterLanguageId + (encodedData == null ? 0 : encodedData.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        // Long.hashCode folds the upper and lower 32 bits of startTime and endTime into one int.
        // Fields checked in the constructor are hashed without null guards. answers comes last, so
        // its list hash is added without a further multiply.
        return ((((((((((((((((((((((afterEncodedData + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31) + this.youtubeVideoId.hashCode()) * 31) + this.videoUrl.hashCode()) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31) + Integer.hashCode(this.stage)) * 31) + Integer.hashCode(this.interval)) * 31) + this.subtitleNative.hashCode()) * 31) + this.subtitleTranslate.hashCode()) * 31) + Integer.hashCode(this.lineNumber)) * 31) + Boolean.hashCode(this.showDisplay)) * 31) + this.answers.hashCode();
    }

    public final int getInterval() {
        return this.interval;
    }

    public final int getLineNumber() {
        return this.lineNumber;
    }

    public final AnswerModel getSecondAnswer() {
        return this.secondAnswer;
    }

    public final boolean getShowDisplay() {
        return this.showDisplay;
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

    public final AnswerModel getThirdAnswer() {
        return this.thirdAnswer;
    }

    /**
     * May return null, because thumbnail is not checked in the constructor.
     */
    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getYoutubeVideoId() {
        return this.youtubeVideoId;
    }

    @Override
    public String toString() {
        // Prints the twenty-one constructor fields but not the four slots. The answer list prints
        // each AnswerModel through that class's own toString.
        final int id = this.id;
        final int episodeId = this.episodeId;
        final String createdAt = this.createdAt;
        final String updatedAt = this.updatedAt;
        final boolean reviewed = this.reviewed;
        final String expression = this.expression;
        final int showId = this.showId;
        final Integer languageId = this.languageId;
        final String encodedData = this.encodedData;
        final String thumbnail = this.thumbnail;
        final String youtubeVideoId = this.youtubeVideoId;
        final String videoUrl = this.videoUrl;
        final long startTime = this.startTime;
        final long endTime = this.endTime;
        final int stage = this.stage;
        final int interval = this.interval;
        final String subtitleNative = this.subtitleNative;
        final String subtitleTranslate = this.subtitleTranslate;
        final int lineNumber = this.lineNumber;
        final boolean showDisplay = this.showDisplay;
        final List<AnswerModel> answers = this.answers;
        return "QuizModel(id=" + id + ", episodeId=" + episodeId + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", reviewed=" + reviewed + ", expression=" + expression + ", showId=" + showId + ", languageId=" + languageId + ", encodedData=" + encodedData + ", thumbnail=" + thumbnail + ", youtubeVideoId=" + youtubeVideoId + ", videoUrl=" + videoUrl + ", startTime=" + startTime + ", endTime=" + endTime + ", stage=" + stage + ", interval=" + interval + ", subtitleNative=" + subtitleNative + ", subtitleTranslate=" + subtitleTranslate + ", lineNumber=" + lineNumber + ", showDisplay=" + showDisplay + ", answers=" + answers + ")";
    }

    // True when a video source is present and the quiz is marked for display.
    public final boolean isPlayable() {
        // Either video field alone is enough, and the parentheses make the display flag apply to
        // both. A false showDisplay therefore gives false even when both video fields are set.
        return (CommonExtensionsKt.isNotNullOrEmpty(this.getYoutubeVideoId()) || CommonExtensionsKt.isNotNullOrEmpty(this.getVideoUrl())) && this.getShowDisplay();
    }
}
