/*
 * Builds a request that names flashcards by id, sent under the JSON key flashcards, together with
 * an action string. Both fields are final and checked for null on construction, so equals and
 * hashCode use them directly.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WordsDeleteRequest {
    public static final int $stable = 8;

    @SerializedName("flashcards")
    private final List<Long> flashcardIds;

    private final String action;

    public WordsDeleteRequest(List<Long> flashcardIds, String action) {
        Intrinsics.checkNotNullParameter(flashcardIds, "flashcardIds");
        Intrinsics.checkNotNullParameter(action, "action");
        this.flashcardIds = flashcardIds;
        this.action = action;
    }

    public WordsDeleteRequest(List flashcardIds, String action, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask stands for the omitted action. Mask 2 sends "delete" regardless of the
        // action argument, while mask 0 keeps the argument and still passes it through the null
        // checks.
        this(flashcardIds, (mask & 2) != 0 ? "delete" : action);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WordsDeleteRequest)) {
            return false;
        }
        WordsDeleteRequest wordsDeleteRequest = (WordsDeleteRequest)object;
        if (!Intrinsics.areEqual(this.flashcardIds, wordsDeleteRequest.flashcardIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, wordsDeleteRequest.action);
    }

    @Override
    public int hashCode() {
        // Id order matters: the same ids in another order fail equals and usually hash
        // differently.
        return this.flashcardIds.hashCode() * 31 + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "WordsDeleteRequest(flashcardIds=" + this.flashcardIds + ", action=" + this.action + ")";
    }
}
