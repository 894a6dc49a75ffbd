package com.cyreza.domain.models;

import com.microsoft.clarity.qf.i;

import kotlin.enums.a;

/**
* Learning status of a word
*/
public enum WordStatus {
    /**
     * Each constant carries its lowercase status string; the string field is private with no
     * accessor shown.
     */
    NEW("new"),
    LEARNING("learning"),
    MASTERED("mastered");
    
    public static final Companion Companion;
    /**
     * Built once from values(), giving a shared entry list instead of a fresh array per call.
     */
    private static final com.microsoft.clarity.jf.a $ENTRIES = a.a(values());
    private final String status;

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

    private WordStatus(String status) {
        this.status = status;
    }
}
