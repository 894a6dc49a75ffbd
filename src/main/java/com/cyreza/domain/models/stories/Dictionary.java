package com.cyreza.domain.models.stories;

import com.microsoft.clarity.Ze.i;
import com.microsoft.clarity.Ze.p;

import java.util.HashMap;

public final class Dictionary {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private HashMap<String, DictionaryWord> words;

    public static final class Companion {
        public Companion(i marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Two dictionaries are equal exactly when their word maps hold equal entries.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Dictionary) && p.d(this.words, ((Dictionary) obj).words);
        }
        return true;
    }

    /**
     * Throws NullPointerException if words is null, although equals tolerates a null map.
     */
    public int hashCode() {
        return this.words.hashCode();
    }

    public String toString() {
        return "Dictionary(words=" + this.words + ")";
    }
}
