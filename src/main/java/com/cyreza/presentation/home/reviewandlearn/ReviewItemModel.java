/*
 * Carries one review card: a word with its translation, the native and translated subtitle lines,
 * image and video sources, counters, timing, a part of speech with a color resource, and an
 * optional episode id. Because it is Parcelable, writeToParcel and the nested creator must move
 * the twenty-one fields in one shared order. The full constructor, the masked constructor that
 * fills trailing defaults, copy and copy$default all end in that full constructor. Only reviewed
 * and isCardFlipped can change after construction, through their setters.
 */
package com.cyreza.presentation.home.reviewandlearn;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.R7.Jv.RWZk;
import com.microsoft.clarity.Ze.i;
import com.microsoft.clarity.Ze.p;

public final class ReviewItemModel implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ReviewItemModel> CREATOR = new ReviewItemModelCreator();
    private final long endTime;
    /**
     * The one field that may hold null; it goes into the Parcel as a presence flag followed by the
     * value.
     */
    private final Integer episodeId;
    private final String episodeType;
    private final String image;
    /**
     * Mutable, like reviewed; both take part in equals and hashCode, so flipping either one
     * changes the hash of an instance already placed in a hash-based collection.
     */
    private boolean isCardFlipped;
    private final boolean isLearned;
    private final int learned;
    private final int newCount;
    private final String partOfSpeech;
    /**
     * A color resource id, which the masked constructor defaults to R.color.heather.
     */
    private final int partOfSpeechColorRes;
    private final int position;
    private boolean reviewed;
    private final long startTime;
    private final String subtitleNative;
    private final String subtitleTranslate;
    private final String type;
    private final String video;
    private final String word;
    private final long wordId;
    private final String wordTranslation;
    private final String youtubeVideoId;

    /**
     * Rebuilds a model from a Parcel filled by writeToParcel; reading a Parcel written any other
     * way shifts every later field out of place.
     */
    public static final class ReviewItemModelCreator implements Parcelable.Creator<ReviewItemModel> {
        @Override
        public final ReviewItemModel createFromParcel(Parcel parcel) {
            p.i(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in this argument order,
            // which must match writeToParcel field for field. The order is seven strings, three
            // ints, reviewed as an int where nonzero means true, three longs, isLearned, two
            // strings, isCardFlipped, partOfSpeech, the color int, and then a flag where 0 means
            // episodeId is null and anything else is followed by its value.
            return new ReviewItemModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final ReviewItemModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new ReviewItemModel[size];
        }
    }

    // Applies the default values for the trailing parameters flagged in mask.
    public ReviewItemModel(String word, String wordTranslation, String subtitleNative, String subtitleTranslate, String image, String video, String youtubeVideoId, int learned, int newCount, int position, boolean reviewed, long wordId, long startTime, long endTime, boolean isLearned, String type, String episodeType, boolean isCardFlipped, String partOfSpeech, int partOfSpeechColorRes, Integer episodeId, int mask, i marker) {
        // Bits 16 to 20 of mask (65536 through 1048576) stand for the last five parameters. With
        // mask 65536 | 262144 = 327680, episodeType becomes "file" and partOfSpeech becomes "",
        // while isCardFlipped, the color and episodeId keep the passed values. Other bits are
        // ignored, so the first sixteen parameters are always taken as given.
        this(word, wordTranslation, subtitleNative, subtitleTranslate, image, video, youtubeVideoId, learned, newCount, position, reviewed, wordId, startTime, endTime, isLearned, type, (mask & 65536) != 0 ? "file" : episodeType, (131072 & mask) != 0 ? false : isCardFlipped, (mask & 262144) != 0 ? "" : partOfSpeech, (524288 & mask) != 0 ? com.cyreza.android.stg.R.color.heather : partOfSpeechColorRes, (mask & 1048576) != 0 ? null : episodeId);
    }

    /**
     * Bit n of mask, counted from 0 in parameter order, keeps the model's current value for the
     * nth field instead of the argument. With all 21 bits set except 1024 (2097151 - 1024 =
     * 2096127), only reviewed is taken from the arguments.
     */
    public static ReviewItemModel copy$default(ReviewItemModel model, String word, String wordTranslation, String subtitleNative, String subtitleTranslate, String image, String video, String youtubeVideoId, int learned, int newCount, int position, boolean reviewed, long wordId, long startTime, long endTime, boolean isLearned, String type, String episodeType, boolean isCardFlipped, String partOfSpeech, int partOfSpeechColorRes, Integer episodeId, int mask, Object unused) {
        return model.copy((mask & 1) != 0 ? model.word : word, (mask & 2) != 0 ? model.wordTranslation : wordTranslation, (mask & 4) != 0 ? model.subtitleNative : subtitleNative, (mask & 8) != 0 ? model.subtitleTranslate : subtitleTranslate, (mask & 16) != 0 ? model.image : image, (mask & 32) != 0 ? model.video : video, (mask & 64) != 0 ? model.youtubeVideoId : youtubeVideoId, (mask & 128) != 0 ? model.learned : learned, (mask & 256) != 0 ? model.newCount : newCount, (mask & 512) != 0 ? model.position : position, (mask & 1024) != 0 ? model.reviewed : reviewed, (mask & 2048) != 0 ? model.wordId : wordId, (mask & 4096) != 0 ? model.startTime : startTime, (mask & 8192) != 0 ? model.endTime : endTime, (mask & 16384) != 0 ? model.isLearned : isLearned, (mask & 32768) != 0 ? model.type : type, (mask & 65536) != 0 ? model.episodeType : episodeType, (mask & 131072) != 0 ? model.isCardFlipped : isCardFlipped, (mask & 262144) != 0 ? model.partOfSpeech : partOfSpeech, (mask & 524288) != 0 ? model.partOfSpeechColorRes : partOfSpeechColorRes, (mask & 1048576) != 0 ? model.episodeId : episodeId);
    }

    /**
     * Builds a new instance through the full constructor and leaves this one untouched; every
     * value, including reviewed and isCardFlipped, comes from the arguments.
     */
    public final ReviewItemModel copy(String word, String wordTranslation, String subtitleNative, String subtitleTranslate, String image, String video, String youtubeVideoId, int learned, int newCount, int position, boolean reviewed, long wordId, long startTime, long endTime, boolean isLearned, String type, String episodeType, boolean isCardFlipped, String partOfSpeech, int partOfSpeechColorRes, Integer episodeId) {
        p.i(word, "word");
        p.i(wordTranslation, "wordTranslation");
        p.i(subtitleNative, "subtitleNative");
        p.i(subtitleTranslate, "subtitleTranslate");
        p.i(image, "image");
        p.i(video, RWZk.LVpdRrbZzMwq);
        p.i(youtubeVideoId, "youtubeVideoId");
        p.i(type, "type");
        p.i(episodeType, "episodeType");
        p.i(partOfSpeech, "partOfSpeech");
        return new ReviewItemModel(word, wordTranslation, subtitleNative, subtitleTranslate, image, video, youtubeVideoId, learned, newCount, position, reviewed, wordId, startTime, endTime, isLearned, type, episodeType, isCardFlipped, partOfSpeech, partOfSpeechColorRes, episodeId);
    }

    public final long getEndTime() {
        return this.endTime;
    }

    /**
     * May return null, and a Parcel round trip through writeToParcel and the creator keeps that
     * null.
     */
    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getLearned() {
        return this.learned;
    }

    public final int getNewCount() {
        return this.newCount;
    }

    public final String getPartOfSpeech() {
        return this.partOfSpeech;
    }

    public final int getPartOfSpeechColorRes() {
        return this.partOfSpeechColorRes;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isReviewed() {
        return this.reviewed;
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

    public final String getType() {
        return this.type;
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
        return this.isCardFlipped;
    }

    public final boolean isLearned() {
        return this.isLearned;
    }

    /**
     * Changes the instance in place, unlike copy; an earlier copy stops being equal to this one
     * once the flag differs.
     */
    public final void setCardFlipped(boolean cardFlipped) {
        this.isCardFlipped = cardFlipped;
    }

    public final void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        p.i(dest, "dest");
        dest.writeString(this.word);
        dest.writeString(this.wordTranslation);
        dest.writeString(this.subtitleNative);
        dest.writeString(this.subtitleTranslate);
        dest.writeString(this.image);
        dest.writeString(this.video);
        dest.writeString(this.youtubeVideoId);
        dest.writeInt(this.learned);
        dest.writeInt(this.newCount);
        dest.writeInt(this.position);
        dest.writeInt(this.reviewed ? 1 : 0);
        dest.writeLong(this.wordId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.isLearned ? 1 : 0);
        dest.writeString(this.type);
        dest.writeString(this.episodeType);
        dest.writeInt(this.isCardFlipped ? 1 : 0);
        dest.writeString(this.partOfSpeech);
        dest.writeInt(this.partOfSpeechColorRes);
        // A nullable Integer is stored as a presence flag: null writes a single 0, and any other
        // value writes 1 and then the value. For example, 42 writes 1 then 42, which the creator
        // reads back as two ints.
        Integer num = this.episodeId;
        if (num == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(num.intValue());
    }

    /**
     * Primary constructor that every other way of building an instance delegates to; it stores
     * each argument directly, without conversion.
     */
    public ReviewItemModel(String word, String wordTranslation, String subtitleNative, String subtitleTranslate, String image, String video, String youtubeVideoId, int learned, int newCount, int position, boolean reviewed, long wordId, long startTime, long endTime, boolean isLearned, String type, String episodeType, boolean isCardFlipped, String partOfSpeech, int partOfSpeechColorRes, Integer episodeId) {
        p.i(word, "word");
        p.i(wordTranslation, "wordTranslation");
        p.i(subtitleNative, "subtitleNative");
        p.i(subtitleTranslate, "subtitleTranslate");
        p.i(image, "image");
        p.i(video, "video");
        p.i(youtubeVideoId, "youtubeVideoId");
        p.i(type, "type");
        p.i(episodeType, "episodeType");
        p.i(partOfSpeech, "partOfSpeech");
        this.word = word;
        this.wordTranslation = wordTranslation;
        this.subtitleNative = subtitleNative;
        this.subtitleTranslate = subtitleTranslate;
        this.image = image;
        this.video = video;
        this.youtubeVideoId = youtubeVideoId;
        this.learned = learned;
        this.newCount = newCount;
        this.position = position;
        this.reviewed = reviewed;
        this.wordId = wordId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isLearned = isLearned;
        this.type = type;
        this.episodeType = episodeType;
        this.isCardFlipped = isCardFlipped;
        this.partOfSpeech = partOfSpeech;
        this.partOfSpeechColorRes = partOfSpeechColorRes;
        this.episodeId = episodeId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewItemModel)) {
            return false;
        }
        ReviewItemModel reviewItemModel = (ReviewItemModel) other;
        // Compares all twenty-one fields in declaration order and stops at the first mismatch; the
        // primitive fields are compared directly with ==.
        return p.d(this.word, reviewItemModel.word) && p.d(this.wordTranslation, reviewItemModel.wordTranslation) && p.d(this.subtitleNative, reviewItemModel.subtitleNative) && p.d(this.subtitleTranslate, reviewItemModel.subtitleTranslate) && p.d(this.image, reviewItemModel.image) && p.d(this.video, reviewItemModel.video) && p.d(this.youtubeVideoId, reviewItemModel.youtubeVideoId) && this.learned == reviewItemModel.learned && this.newCount == reviewItemModel.newCount && this.position == reviewItemModel.position && this.reviewed == reviewItemModel.reviewed && this.wordId == reviewItemModel.wordId && this.startTime == reviewItemModel.startTime && this.endTime == reviewItemModel.endTime && this.isLearned == reviewItemModel.isLearned && p.d(this.type, reviewItemModel.type) && p.d(this.episodeType, reviewItemModel.episodeType) && this.isCardFlipped == reviewItemModel.isCardFlipped && p.d(this.partOfSpeech, reviewItemModel.partOfSpeech) && this.partOfSpeechColorRes == reviewItemModel.partOfSpeechColorRes && p.d(this.episodeId, reviewItemModel.episodeId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Runs the 31-multiplier chain over twenty fields and then adds episodeId's hash, or 0
        // when it is null. For example, word hash w and wordTranslation hash t start the chain as
        // w * 31 + t, and int overflow simply wraps.
        int hashCode = ((((((((((((((((((((((((((((((((((((((this.word.hashCode() * 31) + this.wordTranslation.hashCode()) * 31) + this.subtitleNative.hashCode()) * 31) + this.subtitleTranslate.hashCode()) * 31) + this.image.hashCode()) * 31) + this.video.hashCode()) * 31) + this.youtubeVideoId.hashCode()) * 31) + Integer.hashCode(this.learned)) * 31) + Integer.hashCode(this.newCount)) * 31) + Integer.hashCode(this.position)) * 31) + Boolean.hashCode(this.reviewed)) * 31) + Long.hashCode(this.wordId)) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31) + Boolean.hashCode(this.isLearned)) * 31) + this.type.hashCode()) * 31) + this.episodeType.hashCode()) * 31) + Boolean.hashCode(this.isCardFlipped)) * 31) + this.partOfSpeech.hashCode()) * 31) + Integer.hashCode(this.partOfSpeechColorRes)) * 31;
        Integer num = this.episodeId;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        // Prints newCount under the label new, so the log text does not match the field name.
        return "ReviewItemModel(word=" + this.word + ", wordTranslation=" + this.wordTranslation + ", subtitleNative=" + this.subtitleNative + ", subtitleTranslate=" + this.subtitleTranslate + ", image=" + this.image + ", video=" + this.video + ", youtubeVideoId=" + this.youtubeVideoId + ", learned=" + this.learned + ", new=" + this.newCount + ", position=" + this.position + ", reviewed=" + this.reviewed + ", wordId=" + this.wordId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", isLearned=" + this.isLearned + ", type=" + this.type + ", episodeType=" + this.episodeType + ", isCardFlipped=" + this.isCardFlipped + ", partOfSpeech=" + this.partOfSpeech + ", partOfSpeechColorRes=" + this.partOfSpeechColorRes + ", episodeId=" + this.episodeId + ")";
    }
}
