/*
 * Bundles the flashcards and games returned for a quiz. Either list may be null, and equality and
 * hashing delegate to the lists themselves.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizResponse {
    public static final int $stable = 8;

    private List<FlashcardResponse> flashcards;

    private List<QuizGameResponse> games;

    public final List<FlashcardResponse> getFlashcards() {
        return this.flashcards;
    }

    public final List<QuizGameResponse> getGames() {
        return this.games;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizResponse)) {
            return false;
        }
        QuizResponse quizResponse = (QuizResponse) other;
        if (!Intrinsics.areEqual(this.flashcards, quizResponse.flashcards)) {
            return false;
        }
        // Lists are compared pairwise in order, so each game pair is checked with
        // QuizGameResponse.equals.
        if (!Intrinsics.areEqual(this.games, quizResponse.games)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<FlashcardResponse> flashcards = this.flashcards;
        // A null list adds 0, while an empty list adds 1, which is the List hash of no elements.
        // With flashcards null and games empty, the result is 0 * 31 + 1 = 1.
        int result = (flashcards == null ? 0 : flashcards.hashCode()) * 31;
        List<QuizGameResponse> games = this.games;
        return result + (games != null ? games.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuizResponse(flashcards=" + this.flashcards + ", games=" + this.games + ")";
    }
}
