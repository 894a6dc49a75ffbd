/*
 * Carries one dictionary entry as a value with final fields: a word, its main translation, a
 * part-of-speech string, a start and end time, an episode id, a line number, a list of tag objects
 * and a list of further entries of the same type. The entry can travel through an Android Parcel.
 * writeToParcel flattens the fields in a fixed order and recurses into each nested entry, and the
 * nested Creator reads them back in that same order to build a new instance. Equality, hashing and
 * toString all cover the same nine fields.
 */
package com.cyreza.domain.models.stories;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyreza.presentation.WordTagModelUi;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DictionaryWord implements Parcelable {
    public static final int $stable = 8;
    private final String word;
    private final String mainTranslation;
    private final String pos;
    private final long startTime;
    private final long endTime;
    private final int episodeId;
    private final int lineNumber;
    private final List<WordTagModelUi> tags;
    /**
     * Nested entries of the same type; writeToParcel and createFromParcel recurse through them, so
     * each nested entry brings its own tags and nested list along.
     */
    private final List<DictionaryWord> originalWords;
    /**
     * Android's Parcel machinery finds the reading side through this public static field, which
     * must keep the name CREATOR.
     */
    public static final Parcelable.Creator<DictionaryWord> CREATOR = new Creator();

    /**
     * checkNotNullParameter throws if any of the five reference parameters is null, before any
     * field is assigned; the four primitive values are stored as given with no range check, so
     * negative times or ids pass.
     */
    public DictionaryWord(String word, String mainTranslation, String pos, long startTime, long endTime, int episodeId, int lineNumber, List<WordTagModelUi> tags, List<DictionaryWord> originalWords) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(mainTranslation, "mainTranslation");
        Intrinsics.checkNotNullParameter(pos, "pos");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(originalWords, "originalWords");
        this.word = word;
        this.mainTranslation = mainTranslation;
        this.pos = pos;
        this.startTime = startTime;
        this.endTime = endTime;
        this.episodeId = episodeId;
        this.lineNumber = lineNumber;
        this.tags = tags;
        this.originalWords = originalWords;
    }

    // Each set bit of mask makes the matching argument fall back to its default value.
    public DictionaryWord(String word, String mainTranslation, String pos, long startTime, long endTime, int episodeId, int lineNumber, List tags, List originalWords, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 to 256 are checked, so word and mainTranslation never take a default; lists
        // default to CollectionsKt.emptyList() and numbers to zero.
        this(word, mainTranslation, (mask & 4) != 0 ? "" : pos, (mask & 8) != 0 ? 0L : startTime, (mask & 16) != 0 ? 0L : endTime, (mask & 32) != 0 ? 0 : episodeId, (mask & 64) != 0 ? 0 : lineNumber, (mask & 128) != 0 ? CollectionsKt.emptyList() : tags, (mask & 256) != 0 ? CollectionsKt.emptyList() : originalWords);
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getEpisodeId() {
        return this.episodeId;
    }

    public final int getLineNumber() {
        return this.lineNumber;
    }

    public final String getMainTranslation() {
        return this.mainTranslation;
    }

    /**
     * Returns 0, declaring that the parcelled contents hold no special objects such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final List<DictionaryWord> getOriginalWords() {
        return this.originalWords;
    }

    /**
     * Compares all nine fields in declaration order and returns false at the first difference;
     * both lists use List equality, so the same elements in another order make two entries
     * unequal, and nested originalWords are compared by calling this method on each element.
     */
    public boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof DictionaryWord)) {return false;}

        DictionaryWord dictionaryWord = (DictionaryWord) other;
        if (!Intrinsics.areEqual(this.word, dictionaryWord.word)) {return false;}
        if (!Intrinsics.areEqual(this.mainTranslation, dictionaryWord.mainTranslation)) {return false;}
        if (!Intrinsics.areEqual(this.pos, dictionaryWord.pos)) {return false;}
        if (this.startTime != dictionaryWord.startTime) {return false;}
        if (this.endTime != dictionaryWord.endTime) {return false;}
        if (this.episodeId != dictionaryWord.episodeId) {return false;}
        if (this.lineNumber != dictionaryWord.lineNumber) {return false;}
        if (!Intrinsics.areEqual(this.tags, dictionaryWord.tags)) {return false;}
        if (!Intrinsics.areEqual(this.originalWords, dictionaryWord.originalWords)) {return false;}
        return true;
    }

    public final String getPos() {
        return this.pos;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final List<WordTagModelUi> getTags() {
        return this.tags;
    }

    /**
     * Folds the nine field hashes in the same order that equals checks them, multiplying the
     * running value by 31 before each next hash is added, so equal entries always hash alike. No
     * null checks are needed because the constructor rejects null for every reference field, and
     * overflow wraps silently in int arithmetic. Example: if word hashes to 2 and mainTranslation
     * to 5, the value after two fields is 2*31+5 = 67.
     */
    public int hashCode() {
        return (((((((((((((((this.word.hashCode() * 31) + this.mainTranslation.hashCode()) * 31) + this.pos.hashCode()) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31) + Integer.hashCode(this.episodeId)) * 31) + Integer.hashCode(this.lineNumber)) * 31) + this.tags.hashCode()) * 31) + this.originalWords.hashCode();
    }

    public final String getWord() {
        return this.word;
    }

    /**
     * Matches the part-of-speech string exactly and case-sensitively, so "Expression" gives false;
     * areEqual would also give false rather than throw for a null pos.
     */
    public final boolean isExpression() {
        return Intrinsics.areEqual(this.pos, "expression");
    }

    /**
     * The lists print through their own toString, so nested entries appear in full inside the
     * originalWords part of the text.
     */
    public String toString() {
        String word = this.word;
        String mainTranslation = this.mainTranslation;
        String pos = this.pos;
        long startTime = this.startTime;
        long endTime = this.endTime;
        int episodeId = this.episodeId;
        int lineNumber = this.lineNumber;
        List<WordTagModelUi> tags = this.tags;
        List<DictionaryWord> originalWords = this.originalWords;
        return "DictionaryWord(word=" + word + ", mainTranslation=" + mainTranslation + ", pos=" + pos + ", startTime=" + startTime + ", endTime=" + endTime + ", episodeId=" + episodeId + ", lineNumber=" + lineNumber + ", tags=" + tags + ", originalWords=" + originalWords + ")";
    }

    /**
     * Writes the three strings, two longs and two ints, then each list as an int count followed by
     * its elements in list order. Creator.createFromParcel reads this exact sequence, so adding,
     * removing or reordering a write here without the matching read there misaligns every later
     * value. The flags are passed unchanged to each nested writer.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.word);
        dest.writeString(this.mainTranslation);
        dest.writeString(this.pos);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.episodeId);
        dest.writeInt(this.lineNumber);
        List<WordTagModelUi> tags = this.tags;
        // The count goes first so the reader knows how many tags to consume before the
        // originalWords count begins.
        dest.writeInt(tags.size());
        for (WordTagModelUi wordTagModelUi : tags) {
            wordTagModelUi.writeToParcel(dest, flags);
        }
        List<DictionaryWord> originalWords = this.originalWords;
        dest.writeInt(originalWords.size());
        // Each nested entry is written inline together with its own lists, so a deep chain of
        // originalWords makes the write recurse just as deeply.
        for (DictionaryWord dictionaryWord : originalWords) {
            dictionaryWord.writeToParcel(dest, flags);
        }
    }

    /**
     * Reads the layout that writeToParcel produces, field by field and in the same order.
     */
    public static final class Creator implements android.os.Parcelable.Creator<DictionaryWord> {
        public DictionaryWord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null; if it does for word, mainTranslation or pos, the
            // constructor call at the end throws, so a parcel must carry non-null strings here.
            String word = parcel.readString();
            String mainTranslation = parcel.readString();
            String pos = parcel.readString();
            long startTime = parcel.readLong();
            long endTime = parcel.readLong();
            int episodeId = parcel.readInt();
            int lineNumber = parcel.readInt();
            int tagCount = parcel.readInt();
            // The count read just before sizes the list; a count of zero gives an empty list and
            // skips the loop, while a negative count makes this ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList<WordTagModelUi> tags = new ArrayList<>(tagCount);
            for (int i = 0; i != tagCount; i++) {
                tags.add(WordTagModelUi.CREATOR.createFromParcel(parcel));
            }
            int originalWordCount = parcel.readInt();
            ArrayList<DictionaryWord> originalWords = new ArrayList<>(originalWordCount);
            for (int i = 0; i != originalWordCount; i++) {
                // Recurses through this same Creator for each nested entry, consuming all of that
                // entry's values before the next one begins.
                originalWords.add(DictionaryWord.CREATOR.createFromParcel(parcel));
            }
            return new DictionaryWord(word, mainTranslation, pos, startTime, endTime, episodeId, lineNumber, tags, originalWords);
        }

        /**
         * Returns an array of the requested length filled with nulls, for Parcel to fill in.
         */
        public DictionaryWord[] newArray(int size) {
            return new DictionaryWord[size];
        }
    }
}
