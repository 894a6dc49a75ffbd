/*
 * Enum of a user's word states, each tied to a lowercase string value. fromValue turns such a
 * string back into an entry by scanning the entries in declaration order.
 */
package com.cyreza.domain.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserWordType {
    LEARNING("learning"),
    DUETOREVIEW("due_to_review"),
    MASTERED("mastered");
    
    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(), so getEntries yields LEARNING, DUETOREVIEW and MASTERED in that
     * order, which is the order fromValue searches.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    // Companion.fromValue as a static call, the form the Kotlin callers use.
    public static UserWordType fromValue(String value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to LEARNING when no entry matches the given value
        public final UserWordType fromValue(String value) {
            // A linear scan that compares stringValue, not the enum name, with exact case.
            // "due_to_review" gives DUETOREVIEW, while "DUETOREVIEW", "Mastered" or null all
            // finish the loop with obj set to null.
            Object obj;
            Iterator it = UserWordType.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((UserWordType) obj).getStringValue(), value)) {
                    break;
                }
            }
            UserWordType userWordType = (UserWordType) obj;
            return userWordType == null ? UserWordType.LEARNING : userWordType;
        }
    }

    UserWordType(String stringValue) {
        this.stringValue = stringValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
