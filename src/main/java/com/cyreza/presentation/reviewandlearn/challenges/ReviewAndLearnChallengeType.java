/*
 * Lists three challenge kinds, each paired with a fixed integer code from 1 to 3 kept in a private
 * field. The entries list and the empty Companion add no further behaviour.
 */
package com.cyreza.presentation.reviewandlearn.challenges;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ReviewAndLearnChallengeType {
    FLASHCARDS(1),
    QUIZ(2),
    WORD_MASTER(3);

    public static final Companion Companion = new Companion(null);

    private static final kotlin.enums.EnumEntries<ReviewAndLearnChallengeType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int code;

    ReviewAndLearnChallengeType(int code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
