/*
 * Holds one review card: the word, its translation, subtitle lines, media references, start and
 * end times, scheduling numbers and tags. It can be passed between Android components as a
 * Parcelable. The full constructor rejects null for the required strings and the tag list, and a
 * second constructor uses a bitmask to substitute defaults for some optional fields. writeToParcel
 * and ParcelCreator.createFromParcel have to keep the same field order, because the parcel carries
 * no names: episodeId is preceded by a presence flag and tags by a count. cardFlipped is the only
 * field with a setter, and equals and hashCode take it into account.
 */
package com.cyreza.presentation.reviewandlearn;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyreza.presentation.WordTagModelUi;
import com.cyreza.utils.extensions.CommonExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReviewItemModel implements Parcelable {
    /**
     * Exposed for callers; nothing in this class trims the tags list to this count.
     */
    public static final int MAX_VISIBLE_TAGS = 8;
    private final String encodedData;
    private final String episodeType;
    /**
     * Nullable, unlike most fields. The parcel format and hashCode both give the null case its own
     * handling.
     */
    private final Integer episodeId;
    private final long endTime;
    private final String image;
    private final int interval;
    private final boolean learned;
    private final int lineNumber;
    private final boolean showDisplay;
    private final long startTime;
    private final int stage;
    private final List<WordTagModelUi> tags;
    private final String type;
    private final String video;
    private final long wordId;
    private final String wordTranslation;
    private final String youtubeVideoId;
    public static final Parcelable.Creator<ReviewItemModel> CREATOR = new ParcelCreator();
    private final String word;
    private final String subtitleNative;
    private final String subtitleTranslate;
    /**
     * These two are not final. cardFlipped can be changed through its setter, and since both take
     * part in equals and hashCode, a card's hash changes when it is flipped; avoid flipping an
     * instance while it is a key in a hash-based collection.
     */
    private boolean reviewed;
    private boolean cardFlipped;

    // Default-arguments constructor: each set bit in defaultsMask replaces the matching argument with its default.
    public ReviewItemModel(String word, String wordTranslation, String subtitleNative, String subtitleTranslate, String image, String video, String youtubeVideoId, boolean reviewed, long wordId, long startTime, long endTime, boolean learned, String type, String episodeType, boolean cardFlipped, Integer episodeId, int stage, int interval, boolean showDisplay, String encodedData, int lineNumber, List tags, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit values by argument: 8192 sets episodeType to "file", 16384 sets cardFlipped to
        // false, 32768 sets episodeId to null, 524288 sets encodedData to null, 1048576 sets
        // lineNumber to 0, and 2097152 sets tags to an empty list. No other bit is tested, so the
        // remaining arguments are always passed through. For example, mask 2105344 (8192 +
        // 2097152) gives episodeType "file" and no tags, and keeps everything else.
        this(word, wordTranslation, subtitleNative, subtitleTranslate, image, video, youtubeVideoId, reviewed, wordId, startTime, endTime, learned, type, (defaultsMask & 8192) != 0 ? "file" : episodeType, (defaultsMask & 16384) != 0 ? false : cardFlipped, (32768 & defaultsMask) != 0 ? null : episodeId, stage, interval, showDisplay, (524288 & defaultsMask) != 0 ? null : encodedData, (defaultsMask & 1048576) != 0 ? 0 : lineNumber, (defaultsMask & 2097152) != 0 ? CollectionsKt.emptyList() : tags);
    }

    public final String getEncodedData() {
        return this.encodedData;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final int getLineNumber() {
        return this.lineNumber;
    }

    public final boolean getShowDisplay() {
        return this.showDisplay;
    }

    public final int getStage() {
        return this.stage;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getSubtitleNative() {
        return this.subtitleNative;
    }

    public final String getSubtitleTranslate() {
        return this.subtitleTranslate;
    }

    public final String getVideo() {
        return this.video;
    }

    public final String getWord() {
        return this.word;
    }

    public final long getWordId() {
        return this.wordId;
    }

    public final String getWordTranslation() {
        return this.wordTranslation;
    }

    public final String getYoutubeVideoId() {
        return this.youtubeVideoId;
    }

    public final boolean isCardFlipped() {
        return this.cardFlipped;
    }

    public final boolean isPlayable() {
        // A card is playable only if showDisplay is true and at least one media reference is
        // non-empty. With an empty video, a non-empty YouTube id and showDisplay true the result
        // is true; with showDisplay false it is false whatever the media fields hold.
        return (CommonExtensionsKt.isNotNullOrEmpty(this.youtubeVideoId) || CommonExtensionsKt.isNotNullOrEmpty(this.video)) && this.showDisplay;
    }

    public final void setCardFlipped(boolean z) {
        this.cardFlipped = z;
    }

    public String toString() {
        return "ReviewItemModel(word=" + this.word + ", wordTranslation=" + this.wordTranslation + ", subtitleNative=" + this.subtitleNative + ", subtitleTranslate=" + this.subtitleTranslate + ", image=" + this.image + ", video=" + this.video + ", youtubeVideoId=" + this.youtubeVideoId + ", reviewed=" + this.reviewed + ", wordId=" + this.wordId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", isLearned=" + this.learned + ", type=" + this.type + ", episodeType=" + this.episodeType + ", isCardFlipped=" + this.cardFlipped + ", episodeId=" + this.episodeId + ", stage=" + this.stage + ", interval=" + this.interval + ", showDisplay=" + this.showDisplay + ", encodedData=" + this.encodedData + ", lineNumber=" + this.lineNumber + ", tags=" + this.tags + ")";
    }

    public ReviewItemModel(String word, String wordTranslation, String subtitleNative, String subtitleTranslate, String image, String video, String youtubeVideoId, boolean reviewed, long wordId, long startTime, long endTime, boolean learned, String type, String episodeType, boolean cardFlipped, Integer episodeId, int stage, int interval, boolean showDisplay, String encodedData, int lineNumber, List<WordTagModelUi> tags) {
        // Each check throws, naming the parameter, if that argument is null. episodeId and
        // encodedData are not checked and may be null.
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(wordTranslation, "wordTranslation");
        Intrinsics.checkNotNullParameter(subtitleNative, "subtitleNative");
        Intrinsics.checkNotNullParameter(subtitleTranslate, "subtitleTranslate");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(youtubeVideoId, "youtubeVideoId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(episodeType, "episodeType");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.word = word;
        this.wordTranslation = wordTranslation;
        this.subtitleNative = subtitleNative;
        this.subtitleTranslate = subtitleTranslate;
        this.image = image;
        this.video = video;
        this.youtubeVideoId = youtubeVideoId;
        this.reviewed = reviewed;
        this.wordId = wordId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.learned = learned;
        this.type = type;
        this.episodeType = episodeType;
        this.cardFlipped = cardFlipped;
        this.episodeId = episodeId;
        this.stage = stage;
        this.interval = interval;
        this.showDisplay = showDisplay;
        this.encodedData = encodedData;
        this.lineNumber = lineNumber;
        this.tags = tags;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewItemModel)) {
            return false;
        }
        ReviewItemModel reviewItemModel = (ReviewItemModel) obj;
        // Every field is compared, including reviewed and cardFlipped, so the same word compares
        // unequal before and after its card is flipped.
        if (!Intrinsics.areEqual(this.word, reviewItemModel.word) || !Intrinsics.areEqual(this.wordTranslation, reviewItemModel.wordTranslation) || !Intrinsics.areEqual(this.subtitleNative, reviewItemModel.subtitleNative) || !Intrinsics.areEqual(this.subtitleTranslate, reviewItemModel.subtitleTranslate) || !Intrinsics.areEqual(this.image, reviewItemModel.image) || !Intrinsics.areEqual(this.video, reviewItemModel.video) || !Intrinsics.areEqual(this.youtubeVideoId, reviewItemModel.youtubeVideoId) || this.reviewed != reviewItemModel.reviewed || this.wordId != reviewItemModel.wordId || this.startTime != reviewItemModel.startTime || this.endTime != reviewItemModel.endTime || this.learned != reviewItemModel.learned || !Intrinsics.areEqual(this.type, reviewItemModel.type) || !Intrinsics.areEqual(this.episodeType, reviewItemModel.episodeType) || this.cardFlipped != reviewItemModel.cardFlipped || !Intrinsics.areEqual(this.episodeId, reviewItemModel.episodeId) || this.stage != reviewItemModel.stage || this.interval != reviewItemModel.interval || this.showDisplay != reviewItemModel.showDisplay || !Intrinsics.areEqual(this.encodedData, reviewItemModel.encodedData) || this.lineNumber != reviewItemModel.lineNumber || !Intrinsics.areEqual(this.tags, reviewItemModel.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the fields in declaration order.
        int hashCode = this.word.hashCode();
        int hashCode2 = this.wordTranslation.hashCode();
        int hashCode3 = this.subtitleNative.hashCode();
        int hashCode4 = this.subtitleTranslate.hashCode();
        int hashCode5 = this.image.hashCode();
        int hashCode6 = this.video.hashCode();
        int hashCode7 = this.youtubeVideoId.hashCode();
        int hashCode8 = Boolean.hashCode(this.reviewed);
        int hashCode9 = Long.hashCode(this.wordId);
        int hashCode10 = Long.hashCode(this.startTime);
        int hashCode11 = Long.hashCode(this.endTime);
        int hashCode12 = Boolean.hashCode(this.learned);
        int hashCode13 = this.type.hashCode();
        int hashCode14 = this.episodeType.hashCode();
        int hashCode15 = Boolean.hashCode(this.cardFlipped);
        Integer num = this.episodeId;
        int hashCode16 = ((((((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14) * 31 + hashCode15) * 31;
        // The local hashCode is reused here: after the word's hash has been folded into
        // hashCode16, it now holds episodeId's hash, which is 0 when episodeId is null.
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int hashCode17 = Integer.hashCode(this.stage);
        int hashCode18 = Integer.hashCode(this.interval);
        int hashCode19 = Boolean.hashCode(this.showDisplay);
        String str = this.encodedData;
        int hashCode20 = ((((hashCode16 + hashCode) * 31 + hashCode17) * 31 + hashCode18) * 31 + hashCode19) * 31;
        // A null encodedData contributes 0; tags contributes the list's own hash, which depends on
        // its elements.
        return ((hashCode20 + (str != null ? str.hashCode() : 0)) * 31 + Integer.hashCode(this.lineNumber)) * 31 + this.tags.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.word);
        dest.writeString(this.wordTranslation);
        dest.writeString(this.subtitleNative);
        dest.writeString(this.subtitleTranslate);
        dest.writeString(this.image);
        dest.writeString(this.video);
        dest.writeString(this.youtubeVideoId);
        dest.writeInt(this.reviewed ? 1 : 0);
        dest.writeLong(this.wordId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.learned ? 1 : 0);
        dest.writeString(this.type);
        dest.writeString(this.episodeType);
        dest.writeInt(this.cardFlipped ? 1 : 0);
        Integer num = this.episodeId;
        // A presence flag comes first. Null writes only 0, while an id of 42 writes 1 and then 42,
        // so the reader knows whether a second int follows.
        if (num == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num.intValue());
        }
        dest.writeInt(this.stage);
        dest.writeInt(this.interval);
        dest.writeInt(this.showDisplay ? 1 : 0);
        dest.writeString(this.encodedData);
        dest.writeInt(this.lineNumber);
        List<WordTagModelUi> list = this.tags;
        // The element count is written before the tags, and each tag serialises itself with the
        // same flags.
        dest.writeInt(list.size());
        Iterator<WordTagModelUi> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, i);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side alone
     * shifts every later value.
     */
    public static final class ParcelCreator implements Parcelable.Creator<ReviewItemModel> {
        @Override // android.os.Parcelable.Creator
        public final ReviewItemModel createFromParcel(Parcel parcel) {
            Integer episodeId;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            // Any non-zero int reads back as true, which matches the 1/0 written for booleans.
            boolean reviewed = true;
            if (parcel.readInt() == 0) {
                reviewed = false;
            }
            long readLong = parcel.readLong();
            long readLong2 = parcel.readLong();
            long readLong3 = parcel.readLong();
            boolean learned = parcel.readInt() != 0;
            String readString8 = parcel.readString();
            String readString9 = parcel.readString();
            boolean cardFlipped = parcel.readInt() != 0;
            // Mirrors the presence flag: 0 gives a null id, and any other value means the next int
            // is the id.
            if (parcel.readInt() == 0) {
                episodeId = null;
            } else {
                episodeId = Integer.valueOf(parcel.readInt());
            }
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            boolean showDisplay = parcel.readInt() != 0;
            String readString10 = parcel.readString();
            int readInt3 = parcel.readInt();
            int readInt4 = parcel.readInt();
            // The tag count read first sizes the list, and the loop then reads exactly that many
            // tags with WordTagModelUi.CREATOR.
            ArrayList tags = new ArrayList(readInt4);
            int i = 0;
            while (i != readInt4) {
                tags.add(WordTagModelUi.CREATOR.createFromParcel(parcel));
                i++;
            }
            // Values read from the parcel go through the checking constructor, so a null string
            // read for a required field throws here.
            return new ReviewItemModel(readString, readString2, readString3, readString4, readString5, readString6, readString7, reviewed, readLong, readLong2, readLong3, learned, readString8, readString9, cardFlipped, episodeId, readInt, readInt2, showDisplay, readString10, readInt3, tags);
        }

        @Override // android.os.Parcelable.Creator
        public final ReviewItemModel[] newArray(int i) {
            // Returns an array of the requested length with every slot null, as Parcelable.Creator
            // requires.
            return new ReviewItemModel[i];
        }
    }
}
