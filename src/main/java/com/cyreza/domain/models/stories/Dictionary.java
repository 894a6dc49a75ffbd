/*
 * Wraps a map from strings to DictionaryWord entries, and its equality, hashing and string form
 * all depend on that map alone.
 */
package com.cyreza.domain.models.stories;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class Dictionary {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private HashMap<String, DictionaryWord> words;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Two dictionaries are equal when their word maps are equal entry by entry, or when
            // both maps are null; an object of any other type gives false.
            return (obj instanceof Dictionary) && Intrinsics.areEqual(this.words, ((Dictionary) obj).words);
        }
        return true;
    }

    /**
     * A null words map hashes to zero, consistent with equals tolerating a null map.
     */
    public int hashCode() {
        return this.words == null ? 0 : this.words.hashCode();
    }

    public String toString() {
        return "Dictionary(words=" + this.words + ")";
    }
}
