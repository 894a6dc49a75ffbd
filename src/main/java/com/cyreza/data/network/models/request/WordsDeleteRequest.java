package com.cyreza.data.network.models.request;

import com.microsoft.clarity.qf.i;
import com.microsoft.clarity.qf.p;
import com.microsoft.clarity.ua.c;

import java.util.List;

public final class WordsDeleteRequest {
    public static final int $stable = 8;

    @c("flashcards")
    private final List<Long> flashcardIds;

    private final String action;

    /**
     * Both arguments go through p.i before assignment.
     */
    public WordsDeleteRequest(List<Long> flashcardIds, String action) {
        p.i(flashcardIds, "flashcardIds");
        p.i(action, "action");
        this.flashcardIds = flashcardIds;
        this.action = action;
    }

    /**
     * Only bit 2 of mask, the second parameter, is read. When it is set, action becomes "delete"
     * and the passed action is ignored.
     */
    public WordsDeleteRequest(List flashcardIds, String action, int mask, i defaultConstructorMarker) {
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
        if (!p.d(this.flashcardIds, wordsDeleteRequest.flashcardIds)) {
            return false;
        }
        return p.d(this.action, wordsDeleteRequest.action);
    }

    @Override
    public int hashCode() {
        // Uses List.hashCode, so order counts: ids [1, 2] and [2, 1] hash differently.
        return this.flashcardIds.hashCode() * 31 + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "WordsDeleteRequest(flashcardIds=" + this.flashcardIds + ", action=" + this.action + ")";
    }
}
