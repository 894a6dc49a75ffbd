/*
 * Holds six strings describing a show and its episode, and passes them between Android components
 * as a Parcelable. toAnalyticsEvent copies the six values into a new com.microsoft.clarity.ub.n on
 * every call. writeToParcel and the nested creator must keep the same field order, because the
 * parcel stores only the strings one after another. equals and hashCode both use all six fields,
 * so equal models give equal hashes.
 */
package com.cyreza.presentation.sayit;

import androidx.legacy.widget.ICSI.ZboiVZl;

import java.util.Objects;

public final class SayItAnalyticModel implements android.os.Parcelable {
    @org.jetbrains.annotations.NotNull
    public static final android.os.Parcelable.Creator<com.cyreza.presentation.sayit.SayItAnalyticModel> CREATOR = new SayItAnalyticModel$Creator();
    private final java.lang.String title;
    private final java.lang.String seasonAndEpisode;
    private final java.lang.String genre;
    private final java.lang.String showFormat;
    private final java.lang.String showLevel;
    private final java.lang.String showProviderType;
    public SayItAnalyticModel(@org.jetbrains.annotations.NotNull java.lang.String title, @org.jetbrains.annotations.NotNull java.lang.String seasonAndEpisode, @org.jetbrains.annotations.NotNull java.lang.String genre, @org.jetbrains.annotations.NotNull java.lang.String showFormat, @org.jetbrains.annotations.NotNull java.lang.String showLevel, @org.jetbrains.annotations.NotNull java.lang.String showProviderType) {
        super();
        this.title = title;
        this.seasonAndEpisode = seasonAndEpisode;
        this.genre = genre;
        this.showFormat = showFormat;
        this.showLevel = showLevel;
        this.showProviderType = showProviderType;
    }
    @org.jetbrains.annotations.NotNull
    public final com.microsoft.clarity.ub.n toAnalyticsEvent() {
        // The six strings are passed by position in declaration order. All six are Strings, so
        // reordering them here would swap values without any compile error.
        return new com.microsoft.clarity.ub.n(title, seasonAndEpisode, genre, showFormat, showLevel, showProviderType);
    }
    /** The analytics event (toAnalyticsEvent), under the name the say-it sheets call. */
    @org.jetbrains.annotations.NotNull
    public final com.microsoft.clarity.ub.n a() {
        return toAnalyticsEvent();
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
        if (!(other instanceof SayItAnalyticModel)) {
            return false;
        }
        SayItAnalyticModel model = (SayItAnalyticModel) other;
        // Objects.equals accepts a null on either side. Two models are equal only when all six
        // strings match by String.equals.
        return Objects.equals(title, model.title)
                && Objects.equals(seasonAndEpisode, model.seasonAndEpisode)
                && Objects.equals(genre, model.genre)
                && Objects.equals(showFormat, model.showFormat)
                && Objects.equals(showLevel, model.showLevel)
                && Objects.equals(showProviderType, model.showProviderType);
    }
    @java.lang.Override()
    public int hashCode() {
        // Folds the same six fields that equals compares, using multiplier 31, and int overflow
        // wraps. For example, two fields with hashes 97 and 98 give 97*31+98 = 3105.
        int result = title.hashCode();
        result = result * 31 + seasonAndEpisode.hashCode();
        result = result * 31 + genre.hashCode();
        result = result * 31 + showFormat.hashCode();
        result = result * 31 + showLevel.hashCode();
        return result * 31 + showProviderType.hashCode();
    }
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Names every field for logging. One separator comes from the constant ZboiVZl.yHxiDNIB
        // instead of a literal.
        return "SayItAnalyticModel(title=" + title + ", seasonAndEpisode=" + seasonAndEpisode + ", genre=" + genre
                + ", showFormat=" + showFormat + ZboiVZl.yHxiDNIB + showLevel + ", showProviderType="
                + showProviderType + ")";
    }
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        // createFromParcel reads these back by position, so adding, removing or reordering a write
        // here needs the same change there.
        out.writeString(title);
        out.writeString(seasonAndEpisode);
        out.writeString(genre);
        out.writeString(showFormat);
        out.writeString(showLevel);
        out.writeString(showProviderType);
    }
    public static final int $stable = 8;
    
    public static final class SayItAnalyticModel$Creator implements android.os.Parcelable.Creator<com.cyreza.presentation.sayit.SayItAnalyticModel> {
        
        public SayItAnalyticModel$Creator() {
            super();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public com.cyreza.presentation.sayit.SayItAnalyticModel createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills title and the
            // last fills showProviderType, in writeToParcel order.
            return new SayItAnalyticModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public com.cyreza.presentation.sayit.SayItAnalyticModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator requires
            // for typed array reads.
            return new SayItAnalyticModel[size];
        }
    }
}
