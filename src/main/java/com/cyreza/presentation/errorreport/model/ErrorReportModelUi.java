/*
 * Holds one immutable error report about an expression and its translation within an episode: ids,
 * time span, line number, error type and a free-text note. Values enter through the checked
 * constructor, the bitmask constructor that fills defaults, or copy and copyWithDefaults, and
 * every one of these paths ends in the checked constructor. The object passes between Android
 * components as a Parcelable. writeToParcel emits the eight fields in a fixed order and
 * ParcelCreator reads them back in that same order, so adding or reordering a field means changing
 * both together.
 */
package com.cyreza.presentation.errorreport.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReportModelUi implements Parcelable {
    public static final Parcelable.Creator<ErrorReportModelUi> CREATOR = new ParcelCreator();
    /**
     * Its value of 8 matches the eight fields written to and read from a Parcel.
     */
    public static final int FIELD_COUNT;
    private final int episodeId;
    private final String expression;
    private final String translation;
    private final long timeIni;
    private final long timeEnd;
    private final int lineNumber;
    private final String errorType;
    private final String tellUsMore;

    static {
        FIELD_COUNT = 8;
    }

    public ErrorReportModelUi(int episodeId, String expression, String translation, long timeIni, long timeEnd,
            int lineNumber, String errorType, String tellUsMore) {
        // The four strings must be non-null; a null one makes the check throw before any field is
        // set, while the ints and longs need no check.
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(tellUsMore, "tellUsMore");
        this.episodeId = episodeId;
        this.expression = expression;
        this.translation = translation;
        this.timeIni = timeIni;
        this.timeEnd = timeEnd;
        this.lineNumber = lineNumber;
        this.errorType = errorType;
        this.tellUsMore = tellUsMore;
    }

    // Bits set in defaultsMask select the default value of the matching parameter.
    public ErrorReportModelUi(int episodeId, String expression, String translation, long timeIni, long timeEnd,
            int lineNumber, String errorType, String tellUsMore, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 8 through 0x80 are read, covering timeIni through tellUsMore, so episodeId,
        // expression and translation always come from the caller. For example, mask 0x48 sets
        // timeIni to 0 and errorType to an empty string, and keeps every other argument.
        this(episodeId, expression, translation, (defaultsMask & 8) != 0 ? 0L : timeIni,
                (defaultsMask & 0x10) != 0 ? 0L : timeEnd, (defaultsMask & 0x20) != 0 ? 0 : lineNumber,
                (defaultsMask & 0x40) != 0 ? "" : errorType, (defaultsMask & 0x80) != 0 ? "" : tellUsMore);
    }

    // Bits set in defaultsMask keep the matching value of the source model.
    public static ErrorReportModelUi copyWithDefaults(ErrorReportModelUi ui, int episodeId, String expression,
            String translation, long timeIni, long timeEnd, int lineNumber, String errorType, String tellUsMore,
            int defaultsMask, Object marker) {
        // Bit 1 maps to episodeId, 2 to expression, 4 to translation and so on up to 0x80 for
        // tellUsMore. With mask 0x81 the copy keeps the source episodeId and tellUsMore and takes
        // the other six values from the arguments; with 0xFF it equals the source.
        return ui.copy((defaultsMask & 1) != 0 ? ui.episodeId : episodeId,
                (defaultsMask & 2) != 0 ? ui.expression : expression,
                (defaultsMask & 4) != 0 ? ui.translation : translation,
                (defaultsMask & 8) != 0 ? ui.timeIni : timeIni, (defaultsMask & 0x10) != 0 ? ui.timeEnd : timeEnd,
                (defaultsMask & 0x20) != 0 ? ui.lineNumber : lineNumber,
                (defaultsMask & 0x40) != 0 ? ui.errorType : errorType,
                (defaultsMask & 0x80) != 0 ? ui.tellUsMore : tellUsMore);
    }

    public final ErrorReportModelUi copy(int episodeId, String expression, String translation, long timeIni,
            long timeEnd, int lineNumber, String errorType, String tellUsMore) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(tellUsMore, "tellUsMore");
        // Returns a new object and leaves this one untouched, since every field is final.
        return new ErrorReportModelUi(episodeId, expression, translation, timeIni, timeEnd, lineNumber, errorType,
                tellUsMore);
    }

    public final int getEpisodeId() {
        return episodeId;
    }

    public final String getErrorType() {
        return errorType;
    }

    /**
     * Returns 0 because the written data holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getExpression() {
        return expression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorReportModelUi)) {
            return false;
        }
        ErrorReportModelUi ui = (ErrorReportModelUi) o;
        // Fields are compared in declaration order, primitives by value and strings by content
        // through areEqual.
        if (episodeId != ui.episodeId) {
            return false;
        }
        if (!Intrinsics.areEqual(expression, ui.expression)) {
            return false;
        }
        if (!Intrinsics.areEqual(translation, ui.translation)) {
            return false;
        }
        if (timeIni != ui.timeIni) {
            return false;
        }
        if (timeEnd != ui.timeEnd) {
            return false;
        }
        if (lineNumber != ui.lineNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(errorType, ui.errorType)) {
            return false;
        }
        if (!Intrinsics.areEqual(tellUsMore, ui.tellUsMore)) {
            return false;
        }
        return true;
    }

    public final int getLineNumber() {
        return lineNumber;
    }

    public final String getTellUsMore() {
        return tellUsMore;
    }

    public final long getTimeEnd() {
        return timeEnd;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 scheme, letting int
        // overflow wrap. Objects that are equal get equal hashes because the same eight fields
        // feed both methods.
        return ((((((Integer.hashCode(episodeId) * 31 + expression.hashCode()) * 31 + translation.hashCode()) * 31
                + Long.hashCode(timeIni)) * 31 + Long.hashCode(timeEnd)) * 31 + Integer.hashCode(lineNumber)) * 31
                + errorType.hashCode()) * 31 + tellUsMore.hashCode();
    }

    public final long getTimeIni() {
        return timeIni;
    }

    public final String getTranslation() {
        return translation;
    }

    @Override
    public String toString() {
        return "ErrorReportModelUi(episodeId=" + episodeId + ", expression=" + expression + ", translation="
                + translation + ", timeIni=" + timeIni + ", timeEnd=" + timeEnd + ", lineNumber=" + lineNumber
                + ", errorType=" + errorType + ", tellUsMore=" + tellUsMore + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A Parcel carries no field names, so this write order must match the read order in
        // createFromParcel field by field.
        dest.writeInt(episodeId);
        dest.writeString(expression);
        dest.writeString(translation);
        dest.writeLong(timeIni);
        dest.writeLong(timeEnd);
        dest.writeInt(lineNumber);
        dest.writeString(errorType);
        dest.writeString(tellUsMore);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final ErrorReportModelUi createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: int,
            // two strings, two longs, int, two strings.
            return new ErrorReportModelUi(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(),
                    parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ErrorReportModelUi[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the Parcelable
            // framework to fill.
            return new ErrorReportModelUi[size];
        }
    }
}
