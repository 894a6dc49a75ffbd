/*
 * Holds one question/answer pair, used as an element of WordMasterGameResponse's data list. Both
 * values are boxed Integers filled by Gson, and equality covers both.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

public final class WordMasterGameDataResponse {
    public static final int $stable = 0;
    /**
     * Boxed types let a missing key stay null instead of defaulting to 0.
     */
    private Integer answer;
    private Integer question;

    public final Integer getAnswer() {
        return this.answer;
    }

    public final Integer getQuestion() {
        return this.question;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordMasterGameDataResponse)) {
            return false;
        }
        WordMasterGameDataResponse wordMasterGameDataResponse = (WordMasterGameDataResponse) other;
        // Compares question before answer, though answer is declared first. The order does not
        // change the result.
        if (!Intrinsics.areEqual(this.question, wordMasterGameDataResponse.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, wordMasterGameDataResponse.answer)) {
            return false;
        }
        return true;
    }

    /**
     * Combines as question hash times 31 plus answer hash, with null counting as 0. Example:
     * question 2 and answer 5 give 2*31+5 = 67. Swapping the values gives 5*31+2 = 157, so order
     * matters.
     */
    @Override
    public int hashCode() {
        Integer question = this.question;
        int questionHash = (question == null ? 0 : question.hashCode()) * 31;
        Integer answer = this.answer;
        return questionHash + (answer != null ? answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer question = this.question;
        Integer answer = this.answer;
        return "WordMasterGameDataResponse(question=" + question + ", answer=" + answer + ")";
    }
}
