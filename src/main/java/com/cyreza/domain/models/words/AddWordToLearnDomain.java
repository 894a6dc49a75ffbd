/*
 * Holds a success flag together with a flashcard id, both fixed at construction; equality, hashing
 * and the text form use these two fields and nothing else.
 */
package com.cyreza.domain.models.words;

public final class AddWordToLearnDomain {
    public static final int $stable = 0;

    private final boolean success;
    private final int flashcardId;

    public AddWordToLearnDomain(boolean success, int flashcardId) {
        this.success = success;
        this.flashcardId = flashcardId;
    }

    public final int getFlashcardId() {
        return flashcardId;
    }

    public final boolean getSuccess() {
        return success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddWordToLearnDomain)) {
            return false;
        }
        AddWordToLearnDomain that = (AddWordToLearnDomain) other;
        return success == that.success && flashcardId == that.flashcardId;
    }

    @Override
    public int hashCode() {
        // Folds the flag's hash with the id using multiplier 31. For example, success=true and
        // flashcardId=5 give 1231*31+5 = 38166, and false with the same id gives 1237*31+5 =
        // 38352.
        int result = Boolean.hashCode(success);
        result = result * 31 + Integer.hashCode(flashcardId);
        return result;
    }

    @Override
    public String toString() {
        return "AddWordToLearnDomain(success=" + success + ", flashcardId=" + flashcardId + ")";
    }
}
