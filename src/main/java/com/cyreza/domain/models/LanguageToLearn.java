/*
 * Lists the learnable languages, each tied to a numeric id, with UNKNOWN holding 0 as the
 * fallback. The class-level fromId hands off to the companion, which scans the entries in
 * declaration order.
 */
package com.cyreza.domain.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LanguageToLearn {
    GERMAN(41),
    SPANISH(31),
    RUSSIAN(23),
    PORTUGUESE(33),
    FRENCH(32),
    ITALIAN(42),
    ENGLISH(29),
    JAPANESE(43),
    UNKNOWN(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int languageId;

    LanguageToLearn(int languageId) {
        this.languageId = languageId;
    }

    /**
     * Static accessor that takes the constant as its argument; the companion's scan reads each
     * entry's id through it.
     */
    public static final int getLanguageId(LanguageToLearn languageToLearn) {
        return languageToLearn.languageId;
    }

    /** The language with this id, else UNKNOWN (Companion.fromId, for callers that call it on the class). */
    public static LanguageToLearn fromId(Integer id) {
        return Companion.fromId(id);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Falls back to UNKNOWN when no language has the given id.
        public final LanguageToLearn fromId(Integer id) {
            // A linear scan over the nine entries where the first entry whose id matches wins, so
            // a repeated id would resolve to the earlier constant.
            Object found = null;
            Iterator iterator = LanguageToLearn.getEntries().iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int languageId = LanguageToLearn.getLanguageId((LanguageToLearn) next);
                // A null id matches no entry, so fromId(null) returns UNKNOWN; fromId(0) matches
                // UNKNOWN itself, and fromId(99) reaches the same fallback.
                if (id != null && languageId == id.intValue()) {
                    found = next;
                    break;
                }
            }
            return found != null ? (LanguageToLearn) found : LanguageToLearn.UNKNOWN;
        }
    }
}
