/*
 * Holds a quiz game's payload as parsed from JSON: instructions text, a list of integer words and
 * an integer correct value, with equals, hashCode and toString based on those three values.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizGameData {
    public static final int $stable = 8;

    private Integer correct;

    /**
     * Has no getter, so it is seen only through equals, hashCode and toString.
     */
    private String instructions;

    private List<Integer> words;

    public final Integer getCorrect() {
        return this.correct;
    }

    public final List<Integer> getWords() {
        return this.words;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizGameData)) {
            return false;
        }
        QuizGameData quizGameData = (QuizGameData) other;
        if (!Intrinsics.areEqual(this.instructions, quizGameData.instructions)) {
            return false;
        }
        // List.equals compares element by element in order, so the same integers in a different
        // order are unequal.
        if (!Intrinsics.areEqual(this.words, quizGameData.words)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correct, quizGameData.correct)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String instructions = this.instructions;
        // Accumulates instructions, words and correct with a factor of 31, counting nulls as 0.
        // With only correct = 3 set the result is 3, and with all three null it is 0.
        int result = (instructions == null ? 0 : instructions.hashCode()) * 31;
        List<Integer> words = this.words;
        result = (result + (words == null ? 0 : words.hashCode())) * 31;
        Integer correct = this.correct;
        return result + (correct != null ? correct.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuizGameData(instructions=" + this.instructions + ", words=" + this.words + ", correct=" + this.correct + ")";
    }
}
