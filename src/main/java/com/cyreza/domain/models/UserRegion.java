package com.cyreza.domain.models;

import com.microsoft.clarity.qf.i;

import kotlin.enums.a;

/**
 * Region with its short code; DEFAULT carries "en".
 */
public enum UserRegion {
    INDIA("in"),
    DEFAULT("en");
    
    public static final Companion Companion;
    /**
     * Cached entry list built once from values() so callers avoid copying the array.
     */
    private static final com.microsoft.clarity.jf.a $ENTRIES = a.a(values());
    private final String regionCode;

    public static final class Companion {
        private Companion() {
        }

        public Companion(i marker) {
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
