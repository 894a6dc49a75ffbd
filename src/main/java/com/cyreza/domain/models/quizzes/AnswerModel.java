/*
 * Holds one answer option as an immutable value. Only expression is required to be non-null; every
 * other reference field may be null. equals, hashCode and toString each cover all ten fields in
 * constructor order, treating two nulls as equal and hashing a null as 0. The answer-list
 * comparison and hashing in QuizModel rely on these methods for each element.
 */
package com.cyreza.domain.models.quizzes;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerModel {

    private final String expression;

    private final boolean correct;

    private final String translation;

    private final boolean reviewed;

    private final String updatedAt;

    private final String createdAt;

    /**
     * The ids are boxed Integers and may be null, unlike the int ids in the other models. A null
     * is kept as is and handled by the null-safe comparisons and hashing below.
     */
    private final Integer episodeId;

    private final Integer languageId;

    private final Integer id;

    private final Integer showId;

    public static final int $stable = 0;

    public AnswerModel(Integer id, Integer episodeId, String createdAt, String updatedAt, boolean reviewed, String expression, String translation, Integer showId, Integer languageId, boolean correct) {
        // Only expression is checked, so a null expression throws here. Null ids, null timestamps
        // and a null translation pass through unchanged.
        Intrinsics.checkNotNullParameter(expression, "expression");
        this.id = id;
        this.episodeId = episodeId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.reviewed = reviewed;
        this.expression = expression;
        this.translation = translation;
        this.showId = showId;
        this.languageId = languageId;
        this.correct = correct;
    }

    public final boolean getCorrect() {
        return this.correct;
    }

    public final String getExpression() {
        return this.expression;
    }

    public final String getTranslation() {
        return this.translation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerModel)) {
            return false;
        }
        AnswerModel answerModel = (AnswerModel) obj;
        // Boxed Integer fields are compared by value through Intrinsics.areEqual, which is
        // null-safe: two nulls match, while a null and a value do not. Comparing with != would
        // compare references instead and could report equal numbers outside the small Integer
        // cache as different.
        if (!Intrinsics.areEqual(this.id, answerModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeId, answerModel.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, answerModel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, answerModel.updatedAt)) {
            return false;
        }
        if (this.reviewed != answerModel.reviewed) {
            return false;
        }

        if (!Intrinsics.areEqual(this.expression, answerModel.expression)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, answerModel.translation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showId, answerModel.showId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, answerModel.languageId)) {
            return false;
        }
        if (this.correct != answerModel.correct) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Each nullable field adds 0 when it is null, and the running total is multiplied by 31
        // before the next field. For example, a null id and episodeId 7 give afterId 0 and
        // afterEpisodeId (0 + 7) * 31 = 217.
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        Integer episodeId = this.episodeId;
        int afterEpisodeId = (afterId + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        String createdAt = this.createdAt;
        int afterCreatedAt = (afterEpisodeId + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        // This single expression folds in updatedAt, reviewed and expression. Boolean.hashCode
        // gives 1231 for true and 1237 for false. expression needs no null check because the
        // constructor rejected null for it.
        int afterExpression = (((((afterCreatedAt + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31) + Boolean.hashCode(this.reviewed)) * 31) + this.expression.hashCode()) * 31;
        String translation = this.translation;
        int afterTranslation = (afterExpression + (translation == null ? 0 : translation.hashCode())) * 31;
        Integer showId = this.showId;
        int afterShowId = (afterTranslation + (showId == null ? 0 : showId.hashCode())) * 31;
        Integer languageId = this.languageId;
        // correct is the last field, so it is added without a further multiply by 31. Keeping the
        // same field order as equals keeps hashCode consistent with equals.
        return ((afterShowId + (languageId != null ? languageId.hashCode() : 0)) * 31) + Boolean.hashCode(this.correct);
    }

    @Override
    public String toString() {
        // String concatenation prints any null id, timestamp or translation as the text null
        // instead of throwing.
        final Integer id = this.id;
        final Integer episodeId = this.episodeId;
        final String createdAt = this.createdAt;
        final String updatedAt = this.updatedAt;
        final boolean reviewed = this.reviewed;
        final String expression = this.expression;
        final String translation = this.translation;
        final Integer showId = this.showId;
        final Integer languageId = this.languageId;
        final boolean correct = this.correct;
        return "AnswerModel(id=" + id + ", episodeId=" + episodeId + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", reviewed=" + reviewed + ", expression=" + expression + ", translation=" + translation + ", showId=" + showId + ", languageId=" + languageId + ", correct=" + correct + ")";
    }
}
