/*
 * Holds one expression's source text, translation, part of speech and tag list, all of which must
 * be non-null at construction. Two instances are equal when all four fields match. hashCode mixes
 * the fields in the same order that equals compares them, so the two stay consistent when
 * instances are used in sets or as map keys.
 */
package com.cyreza.domain.models.words;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExpressionDetails {
    public static final int $stable = 8;

    private final String original;
    private final String partOfSpeech;
    private final List<String> tags;
    private final String translation;

    /**
     * The argument order differs from the field order, with translation second and before
     * partOfSpeech. Every argument is null-checked before any field is assigned, so a null
     * argument fails construction before anything is stored.
     */
    public ExpressionDetails(String original, String translation, String partOfSpeech, List<String> tags) {
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.original = original;
        this.translation = translation;
        this.partOfSpeech = partOfSpeech;
        // The list reference is stored as given, not copied. If the caller's list is mutable,
        // later changes to it also change this object's tags, equality and hash.
        this.tags = tags;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final String getPartOfSpeech() {
        return this.partOfSpeech;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getTranslation() {
        return this.translation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpressionDetails)) {
            return false;
        }
        ExpressionDetails that = (ExpressionDetails) other;
        return Intrinsics.areEqual(this.original, that.original)
                && Intrinsics.areEqual(this.translation, that.translation)
                && Intrinsics.areEqual(this.partOfSpeech, that.partOfSpeech)
                && Intrinsics.areEqual(this.tags, that.tags);
    }

    @Override
    public int hashCode() {
        int result = this.original.hashCode();
        result = result * 31 + this.translation.hashCode();
        result = result * 31 + this.partOfSpeech.hashCode();
        result = result * 31 + this.tags.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ExpressionDetails(original=" + this.original + ", translation=" + this.translation
                + ", partOfSpeech=" + this.partOfSpeech + ", tags=" + this.tags + ")";
    }
}
