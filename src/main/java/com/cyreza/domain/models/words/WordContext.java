/*
 * Holds a text passage and its translation together with two long values, timeIni and timeEnd, all
 * stored exactly as given. Both strings must be non-null. equals, hashCode and toString cover all
 * four fields in the order text, timeIni, timeEnd, translation.
 */
package com.cyreza.domain.models.words;

import kotlin.jvm.internal.Intrinsics;

public final class WordContext {
    public static final int $stable = 0;

    private final String context;
    private final String contextTranslate;
    private final long timeEnd;
    private final long timeIni;

    /**
     * The arguments come as text, timeIni, timeEnd, translation, which is not the field
     * declaration order. No ordering between timeIni and timeEnd is enforced, so timeIni may be
     * greater than timeEnd.
     */
    public WordContext(String context, long timeIni, long timeEnd, String contextTranslate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contextTranslate, "contextTranslate");
        this.context = context;
        this.timeIni = timeIni;
        this.timeEnd = timeEnd;
        this.contextTranslate = contextTranslate;
    }

    public final String getContext() {
        return this.context;
    }

    public final String getContextTranslate() {
        return this.contextTranslate;
    }

    public final long getTimeEnd() {
        return this.timeEnd;
    }

    public final long getTimeIni() {
        return this.timeIni;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordContext)) {
            return false;
        }
        WordContext that = (WordContext) other;
        return Intrinsics.areEqual(this.context, that.context)
                && this.timeIni == that.timeIni
                && this.timeEnd == that.timeEnd
                && Intrinsics.areEqual(this.contextTranslate, that.contextTranslate);
    }

    @Override
    public int hashCode() {
        int result = this.context.hashCode();
        // Long.hashCode folds the high 32 bits into the low ones, so values from 0 up to 2^32-1
        // hash to themselves; for example, timeIni 1500 adds 1500 at this step.
        result = result * 31 + Long.hashCode(this.timeIni);
        result = result * 31 + Long.hashCode(this.timeEnd);
        result = result * 31 + this.contextTranslate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WordContext(context=" + this.context + ", timeIni=" + this.timeIni + ", timeEnd=" + this.timeEnd
                + ", contextTranslate=" + this.contextTranslate + ")";
    }
}
