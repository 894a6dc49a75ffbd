/*
 * Enum of word learning statuses NEW, LEARNING and MASTERED, each holding a lowercase status
 * string equal to its name in lower case, set once by the private constructor. The Companion
 * declares only constructors.
 */
package com.cyreza.domain.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
* Learning status of a word
*/
public enum WordStatus {
    NEW("new"),
    LEARNING("learning"),
    MASTERED("mastered");
    
    public static final Companion Companion;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String status;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }

    private WordStatus(String status) {
        this.status = status;
    }
}
