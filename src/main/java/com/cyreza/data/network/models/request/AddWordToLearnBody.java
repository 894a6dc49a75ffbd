/*
 * Request body for one expression a learner saves: its translation, where it appeared in an
 * episode and show, and its grammatical data. Gson's SerializedName annotations fix the JSON keys
 * of the annotated fields, so renaming those fields leaves the wire format unchanged. Expression,
 * context and translation have no annotation and go out under their field names. Instances are
 * immutable values whose equals, hashCode and toString all cover the same fourteen fields.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AddWordToLearnBody {
    public static final int $stable = 0;
    /**
     * Unannotated, so it is serialized under the key "context", and renaming this field changes
     * the JSON.
     */
    private final String context;

    @SerializedName("context_translate")
    private final String contextTranslate;

    @SerializedName("end_time")
    private final float endTime;

    @SerializedName("episode_id")
    private final int episodeId;
    private final String expression;

    @SerializedName("grammatical_json")
    private final String grammaticalJson;

    @SerializedName("language_id")
    private final int languageId;

    @SerializedName("line_number")
    private final Integer lineNumber;

    /**
     * The Java name differs from the key, so this value goes out as "part_of_speech".
     */
    @SerializedName("part_of_speech")
    private final String pos;

    @SerializedName("show_id")
    private final int showId;

    /**
     * Float offsets sent beside the integer time_ini and time_end values; the two pairs are
     * stored, compared and hashed separately.
     */
    @SerializedName("start_time")
    private final float startTime;

    @SerializedName("time_end")
    private final int timeEnd;

    @SerializedName("time_ini")
    private final int timeIni;
    private final String translation;

    /**
     * Five string parameters must be non-null and fail fast if not, while grammaticalJson and
     * lineNumber may be null. The argument order differs from the field order, with expression and
     * translation first.
     */
    public AddWordToLearnBody(String expression, String translation, int episodeId, int showId, String context, int timeIni, int timeEnd, float startTime, float endTime, String pos, int languageId, String contextTranslate, String grammaticalJson, Integer lineNumber) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pos, "pos");
        Intrinsics.checkNotNullParameter(contextTranslate, "contextTranslate");
        this.expression = expression;
        this.translation = translation;
        this.episodeId = episodeId;
        this.showId = showId;
        this.context = context;
        this.timeIni = timeIni;
        this.timeEnd = timeEnd;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pos = pos;
        this.languageId = languageId;
        this.contextTranslate = contextTranslate;
        this.grammaticalJson = grammaticalJson;
        this.lineNumber = lineNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddWordToLearnBody)) {
            return false;
        }
        AddWordToLearnBody addWordToLearnBody = (AddWordToLearnBody) other;
        if (!Intrinsics.areEqual(this.expression, addWordToLearnBody.expression)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, addWordToLearnBody.translation)) {
            return false;
        }
        if (this.episodeId != addWordToLearnBody.episodeId) {
            return false;
        }
        if (this.showId != addWordToLearnBody.showId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, addWordToLearnBody.context) || this.timeIni != addWordToLearnBody.timeIni || this.timeEnd != addWordToLearnBody.timeEnd) {
            return false;
        }
        // Float.compare is used rather than == so that two NaN values count as equal and 0.0f
        // differs from -0.0f, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.startTime, addWordToLearnBody.startTime) != 0) {
            return false;
        }
        if (Float.compare(this.endTime, addWordToLearnBody.endTime) != 0) {
            return false;
        }
        // The two nullable fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.pos, addWordToLearnBody.pos) || this.languageId != addWordToLearnBody.languageId || !Intrinsics.areEqual(this.contextTranslate, addWordToLearnBody.contextTranslate) || !Intrinsics.areEqual(this.grammaticalJson, addWordToLearnBody.grammaticalJson) || !Intrinsics.areEqual(this.lineNumber, addWordToLearnBody.lineNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the twelve non-null fields in order, multiplying by 31 before each addition, and
        // overflow simply wraps. The two nullable fields follow below and contribute 0 when null.
        int iHashCode = (((((((((((this.expression.hashCode() * 31 + this.translation.hashCode()) * 31 + Integer.hashCode(this.episodeId)) * 31
                + Integer.hashCode(this.showId)) * 31 + this.context.hashCode()) * 31 + Integer.hashCode(this.timeIni)) * 31
                + Integer.hashCode(this.timeEnd)) * 31 + Float.hashCode(this.startTime)) * 31 + Float.hashCode(this.endTime)) * 31
                + this.pos.hashCode()) * 31 + Integer.hashCode(this.languageId)) * 31 + this.contextTranslate.hashCode()) * 31;
        String str = this.grammaticalJson;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.lineNumber;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return "AddWordToLearnBody(expression=" + this.expression + ", translation=" + this.translation + ", episodeId=" + this.episodeId + ", showId=" + this.showId + ", context=" + this.context + ", timeIni=" + this.timeIni + ", timeEnd=" + this.timeEnd + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", pos=" + this.pos + ", languageId=" + this.languageId + ", contextTranslate=" + this.contextTranslate + ", grammaticalJson=" + this.grammaticalJson + ", lineNumber=" + this.lineNumber + ")";
    }
}
