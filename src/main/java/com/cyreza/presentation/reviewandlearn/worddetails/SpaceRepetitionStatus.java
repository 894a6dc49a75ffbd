package com.cyreza.presentation.reviewandlearn.worddetails;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order and ordinals differ from value: DELETED is last in order but carries 0, so
 * persist or compare by getValue, not ordinal.
 */
public enum SpaceRepetitionStatus {
    NEW(1),
    RECOGNIZED(2),
    FAMILIAR(3),
    LEARNED(4),
    MASTERED(5),
    DELETED(0),
    // A word just added (still warming up) and a word due again: both at the first level.
    WARM_UP(1),
    DUE(1);

    private final int value;

    private static final kotlin.enums.EnumEntries<SpaceRepetitionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    SpaceRepetitionStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
