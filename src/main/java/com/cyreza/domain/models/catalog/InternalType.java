/*
 * Names the kinds of catalog section by lowercase string keys. The companion's fromType turns a
 * key back into a constant with a case-insensitive scan of the entries in declaration order.
 */
package com.cyreza.domain.models.catalog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public enum InternalType {
    RECOMMENDED("recommended"),
    MY_LIST("my_list"),
    CONTINUE_WATCHING("continue_watching"),
    GROUP_LESSONS("group_lessons"),
    EXPLORE_CONTENT("explore_content"),
    CATEGORY("category"),
    SPLASH("splash"),
    SHOW_AS_CATEGORY("show_as_category"),
    PLAYLIST_AS_CATEGORY("playlist_as_category"),
    PERSONALIZED_CATEGORY("personalized_category");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String type;

    InternalType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the lowercase key the constant was declared with, which is the string fromType
     * compares against.
     */
    public final String getValue() {
        return this.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Case-insensitive lookup; falls back to CATEGORY when nothing matches.
        public final InternalType fromType(String type) {
            Object found = null;
            Iterator iterator = InternalType.getEntries().iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Ignore-case comparison: "MY_LIST" and "my_list" both give MY_LIST, while "my
                // list" or null match nothing and end at the CATEGORY fallback, which looks the
                // same as a real "category" key.
                if (StringsKt.equals(((InternalType) next).getValue(), type, true)) {
                    found = next;
                    break;
                }
            }
            return found != null ? (InternalType) found : InternalType.CATEGORY;
        }
    }
}
