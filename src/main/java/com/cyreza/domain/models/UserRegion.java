/*
 * Enum of two regions, INDIA with code "in" and DEFAULT with code "en", each holding its code
 * string fixed at construction. The Companion declares only constructors.
 */
package com.cyreza.domain.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserRegion {
    INDIA("in"),
    DEFAULT("en");
    
    public static final Companion Companion;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String regionCode;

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

    UserRegion(String regionCode) {
        this.regionCode = regionCode;
    }
}
