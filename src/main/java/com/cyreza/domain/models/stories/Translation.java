/*
 * Pairs a word-type string with a list of translation strings and gives them value semantics:
 * equals and hashCode cover both fields in the same order, and toString prints both.
 */
package com.cyreza.domain.models.stories;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Translation {
    public static final int $stable = 8;
    private String wordType;
    private List<String> translations;

    /**
     * The list comparison checks elements in order, so reordered translations make two objects
     * unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof Translation)) {return false;}

        Translation translation = (Translation) other;
        if (!Intrinsics.areEqual(this.wordType, translation.wordType)) {return false;}
        if (!Intrinsics.areEqual(this.translations, translation.translations)) {return false;}
        return true;
    }

    public int hashCode() {
        return (this.wordType.hashCode() * 31) + this.translations.hashCode();
    }

    public String toString() {
        return "Translation(wordType=" + this.wordType + ", translations=" + this.translations + ")";
    }
}
