/*
 * Reports the outcome of adding a word: a nullable success flag and the FlashcardResponse for the
 * word, both read through getters and compared null-safely.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

public final class AddWordToLearnResponse {
    public static final int $stable = 8;

    private Boolean success;

    private FlashcardResponse word;

    /**
     * Returns a boxed Boolean, so callers must handle null as well as true and false.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final FlashcardResponse getWord() {
        return this.word;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddWordToLearnResponse)) {
            return false;
        }
        AddWordToLearnResponse addWordToLearnResponse = (AddWordToLearnResponse)object;
        if (!Intrinsics.areEqual(this.success, addWordToLearnResponse.success)) {
            return false;
        }
        return Intrinsics.areEqual(this.word, addWordToLearnResponse.word);
    }

    @Override
    public int hashCode() {
        // Boolean.TRUE hashes to 1231, so success true with no word gives 1231 * 31 = 38161.
        int n = this.success == null ? 0 : this.success.hashCode();
        return n * 31 + (this.word == null ? 0 : this.word.hashCode());
    }

    @Override
    public String toString() {
        return "AddWordToLearnResponse(success=" + this.success + ", word=" + this.word + ")";
    }
}
