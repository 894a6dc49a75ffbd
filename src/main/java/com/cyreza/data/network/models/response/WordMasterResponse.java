/*
 * Holds the top-level word-master payload, pairing a list of flashcards with a list of games. Gson
 * fills both lists from the same-named JSON keys, building FlashcardResponse and
 * WordMasterGameResponse elements. Equality and hashing reach into every element.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WordMasterResponse {
    public static final int $stable = 8;
    private List<FlashcardResponse> flashcards;
    private List<WordMasterGameResponse> games;

    /**
     * Both getters return the stored lists directly, as raw List, or null if the key was absent.
     */
    public final List getFlashcards() {
        return this.flashcards;
    }

    public final List getGames() {
        return this.games;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordMasterResponse)) {
            return false;
        }
        WordMasterResponse wordMasterResponse = (WordMasterResponse) other;
        // Delegates to List.equals, which in turn calls each element's equals, so two responses
        // are equal only when every flashcard and game matches in order.
        if (!Intrinsics.areEqual(this.flashcards, wordMasterResponse.flashcards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.games, wordMasterResponse.games)) {
            return false;
        }
        return true;
    }

    /**
     * Example: flashcards null and games empty give 0*31+1 = 1, since an empty list hashes to 1.
     * Flashcards empty and games null give 1*31+0 = 31.
     */
    @Override
    public int hashCode() {
        List<FlashcardResponse> flashcards = this.flashcards;
        int flashcardsHash = (flashcards == null ? 0 : flashcards.hashCode()) * 31;
        List<WordMasterGameResponse> games = this.games;
        return flashcardsHash + (games != null ? games.hashCode() : 0);
    }

    @Override
    public String toString() {
        List<FlashcardResponse> flashcards = this.flashcards;
        List<WordMasterGameResponse> games = this.games;
        return "WordMasterResponse(flashcards=" + flashcards + ", games=" + games + ")";
    }
}
