/*
 * Pairs each music catalog item kind with a lowercase text value and turns such text back into a
 * kind through the Companion lookup, defaulting to ARTIST.
 */
package com.cyreza.presentation.music.catalog.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum MusicItemType {
    ARTIST("artist"),
    PLAYLIST("playlist");

    public static final Companion Companion = new Companion(null);
    /**
     * The text that fromValue compares against, ignoring case.
     */
    private final String value;

    MusicItemType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Case-insensitive lookup; unknown values fall back to ARTIST.
        public final MusicItemType fromValue(String type) {
            MusicItemType match;
            MusicItemType[] types = MusicItemType.values();
            int length = types.length;
            int i = 0;
            // Linear scan over values() in declaration order; the first constant whose value
            // matches wins, so "PlayList" gives PLAYLIST.
            while (true) {
                if (i >= length) {
                    match = null;
                    break;
                }
                match = types[i];
                if (StringsKt.equals(match.getValue(), type, true)) {
                    break;
                }
                i++;
            }
            // match is null only when the scan ran past the end, so a null or unmatched type
            // becomes ARTIST.
            return match == null ? MusicItemType.ARTIST : match;
        }
    }
}
