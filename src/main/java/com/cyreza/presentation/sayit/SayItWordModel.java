/*
 * Holds a text with an episode id and a start and end time kept as longs, and passes them between
 * screens as a Parcelable. equals and hashCode cover all four fields, giving the class value
 * semantics. writeToParcel and the nested creator keep the fields in one fixed order.
 */
package com.cyreza.presentation.sayit;

import java.util.Objects;

public final class SayItWordModel implements android.os.Parcelable {
    @org.jetbrains.annotations.NotNull
    public static final android.os.Parcelable.Creator<com.cyreza.presentation.sayit.SayItWordModel> CREATOR = new SayItWordModel$Creator();
    private final java.lang.String text;
    private final int episodeId;
    private final long startTime;
    private final long endTime;
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getText() {
        return text;
    }
    
    public final int getEpisodeId() {
        return episodeId;
    }
    
    public final long getStartTime() {
        return startTime;
    }
    
    public final long getEndTime() {
        return endTime;
    }
    
    public SayItWordModel(@org.jetbrains.annotations.NotNull()
    java.lang.String text, int episodeId, long startTime, long endTime) {
        super();
        this.text = text;
        this.episodeId = episodeId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SayItWordModel)) {
            return false;
        }
        SayItWordModel model = (SayItWordModel) other;
        // text is compared with Objects.equals and the three numbers with ==. All four must match.
        return Objects.equals(text, model.text)
                && episodeId == model.episodeId
                && startTime == model.startTime
                && endTime == model.endTime;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Long.hashCode(x) is (int)(x ^ (x >>> 32)), so a small non-negative time such as 1500
        // hashes to 1500. With text hash t, episodeId 7, start 1500 and end 2000, the result is
        // ((t*31+7)*31+1500)*31+2000.
        int result = text.hashCode();
        result = result * 31 + Integer.hashCode(episodeId);
        result = result * 31 + Long.hashCode(startTime);
        return result * 31 + Long.hashCode(endTime);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "SayItWordModel(text=" + text + ", episodeId=" + episodeId + ", startTime=" + startTime
                + ", endTime=" + endTime + ")";
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        // Typed writes in the order string, int, long, long. createFromParcel must read the same
        // types in the same order, or later values come back shifted.
        out.writeString(text);
        out.writeInt(episodeId);
        out.writeLong(startTime);
        out.writeLong(endTime);
    }
    public static final int $stable = 8;
    
    public static final class SayItWordModel$Creator implements android.os.Parcelable.Creator<com.cyreza.presentation.sayit.SayItWordModel> {
        
        public SayItWordModel$Creator() {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public com.cyreza.presentation.sayit.SayItWordModel createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            // Arguments are evaluated left to right, so startTime is read before endTime, matching
            // the write order.
            return new SayItWordModel(parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readLong());
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public com.cyreza.presentation.sayit.SayItWordModel[] newArray(int size) {
            return new SayItWordModel[size];
        }
    }
}
