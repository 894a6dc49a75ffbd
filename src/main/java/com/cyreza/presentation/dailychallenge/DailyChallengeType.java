/*
 * Lists the three daily-challenge kinds, each paired with a lowercase string value, and maps such
 * a string back to its constant. fromValue scans the constants in declaration order, and fromCode,
 * from and fromFormattedName all delegate to it.
 */
package com.cyreza.presentation.dailychallenge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DailyChallengeType {
    FLASHCARDS("flash_cards"),
    POP_QUIZ("pop_quiz"),
    WORD_MASTER("word_master");

    public static final Companion Companion = new Companion(null);
    /**
     * The string that fromValue compares against, returned by getValue.
     */
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        // Unknown values fall back to FLASHCARDS.
        public final DailyChallengeType fromValue(String value) {
            DailyChallengeType dailyChallengeType;
            DailyChallengeType[] values = DailyChallengeType.values();
            int length = values.length;
            int i = 0;
            // Stops at the first constant whose value equals the input, and leaves the result null
            // if it runs past the end. For example, "pop_quiz" breaks at index 1 and gives
            // POP_QUIZ, but "POP_QUIZ" matches nothing because the comparison is case-sensitive.
            while (true) {
                if (i >= length) {
                    dailyChallengeType = null;
                    break;
                }
                dailyChallengeType = values[i];
                // Intrinsics.areEqual accepts a null input and matches no value with it, so null
                // also ends in the fallback.
                if (Intrinsics.areEqual(dailyChallengeType.getValue(), value)) {
                    break;
                }
                i++;
            }
            return dailyChallengeType == null ? DailyChallengeType.FLASHCARDS : dailyChallengeType;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** The type named by a navigation argument (fromValue; unknown values are FLASHCARDS). */
    public static DailyChallengeType fromCode(String value) {
        return Companion.fromValue(value);
    }

    public static DailyChallengeType from(String value) {
        return Companion.fromValue(value);
    }

    public static DailyChallengeType fromFormattedName(String value) {
        return Companion.fromValue(value);
    }

    DailyChallengeType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
