/*
 * Immutable request that reports an error in how an expression was translated in an episode. It
 * carries the error type, the line, an optional free-text note and a float time range. Gson sends
 * the annotated fields under snake_case keys and sends expression and translation under their own
 * names. equals, hashCode and toString cover all eight fields in the same order.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReportWordMistakeRequest {
    public static final int $stable = 0;

    @SerializedName("episode_id")
    private final int episodeId;

    @SerializedName("error_type")
    private final String errorType;
    private final String expression;

    /**
     * Held as a String here, so it serializes as a JSON string under "line_number".
     */
    @SerializedName("line_number")
    private final String lineNumber;

    /**
     * The only optional field: it can be null, and is then hashed as 0.
     */
    @SerializedName("tell_us_more")
    private final String tellUsMore;

    /**
     * Floats here, sent under the same keys time_ini and time_end that AddWordToLearnBody sends as
     * ints.
     */
    @SerializedName("time_end")
    private final float timeEnd;

    @SerializedName("time_ini")
    private final float timeIni;
    private final String translation;

    /**
     * expression, translation, errorType and lineNumber must be non-null, while tellUsMore is not
     * checked.
     */
    public ReportWordMistakeRequest(int episodeId, String expression, String translation, String errorType, String lineNumber, String tellUsMore, float timeIni, float timeEnd) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(lineNumber, "lineNumber");
        this.episodeId = episodeId;
        this.expression = expression;
        this.translation = translation;
        this.errorType = errorType;
        this.lineNumber = lineNumber;
        this.tellUsMore = tellUsMore;
        this.timeIni = timeIni;
        this.timeEnd = timeEnd;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportWordMistakeRequest)) {
            return false;
        }
        ReportWordMistakeRequest reportWordMistakeRequest = (ReportWordMistakeRequest) other;
        if (this.episodeId != reportWordMistakeRequest.episodeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expression, reportWordMistakeRequest.expression)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, reportWordMistakeRequest.translation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorType, reportWordMistakeRequest.errorType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineNumber, reportWordMistakeRequest.lineNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tellUsMore, reportWordMistakeRequest.tellUsMore)) {
            return false;
        }
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // matching Float.hashCode below.
        if (Float.compare(this.timeIni, reportWordMistakeRequest.timeIni) != 0) {
            return false;
        }
        return Float.compare(this.timeEnd, reportWordMistakeRequest.timeEnd) == 0;
    }

    public int hashCode() {
        // Mixes the five required fields with multiplier 31, starting from the episode id.
        // Integer.hashCode returns the int itself, so episode 7 starts the chain at 7.
        int iHashCode = ((((((((Integer.hashCode(this.episodeId) * 31) + this.expression.hashCode()) * 31) + this.translation.hashCode()) * 31) + this.errorType.hashCode()) * 31) + this.lineNumber.hashCode()) * 31;
        String str = this.tellUsMore;
        // A null tellUsMore contributes 0 before the two time values are folded in.
        return ((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Float.hashCode(this.timeIni)) * 31) + Float.hashCode(this.timeEnd);
    }

    public String toString() {
        return "ReportWordMistakeRequest(episodeId=" + this.episodeId + ", expression=" + this.expression + ", translation=" + this.translation + ", errorType=" + this.errorType + ", lineNumber=" + this.lineNumber + ", tellUsMore=" + this.tellUsMore + ", timeIni=" + this.timeIni + ", timeEnd=" + this.timeEnd + ")";
    }
}
