/*
 * Describes one episode in a continue-watching list together with its parent show, and carries it
 * between Android components as a Parcelable. The constructor rejects null strings and a null
 * show, so every reference field is non-null afterward, which hashCode relies on. writeToParcel
 * flattens the fields in a fixed order and hands the nested show to ContinueWatchShow's own
 * writer. The nested Creator reads the fields back in that same order. Equality and hashing cover
 * all eleven instance fields.
 */
package com.cyreza.domain.models.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueWatchEpisode implements Parcelable {
    public static final int $stable = 0;

    private final String dialectIcon;

    private final String dialectName;
    private final int episodeNumber;
    private final int episodesWords;
    private final int id;

    private final String thumbnail;

    private final String title;
    private final int seasonNumber;
    private final int startTime;

    private final ContinueWatchShow show;
    private final int ageRestriction;

    /**
     * Android finds the rebuilder through this public static field named CREATOR, so its name and
     * modifiers must stay as they are for unparceling to work.
     */
    public static final Parcelable.Creator<ContinueWatchEpisode> CREATOR = new ContinueWatchEpisode.Creator();

    /**
     * The parameter order here is the order in which createFromParcel passes the values it reads,
     * so reordering parameters must be mirrored there and in writeToParcel.
     */
    public ContinueWatchEpisode(int id, String title, String thumbnail, int episodeNumber, int seasonNumber, int startTime, ContinueWatchShow show, int episodesWords, String dialectName, String dialectIcon, int ageRestriction) {
        // If Parcel.readString returns null for any of the four strings, or show is null,
        // construction fails here instead of yielding an object that would later break hashCode.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(show, "show");
        Intrinsics.checkNotNullParameter(dialectName, "dialectName");
        Intrinsics.checkNotNullParameter(dialectIcon, "dialectIcon");
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.startTime = startTime;
        this.show = show;
        this.episodesWords = episodesWords;
        this.dialectName = dialectName;
        this.dialectIcon = dialectIcon;
        this.ageRestriction = ageRestriction;
    }

    public final String getDialectIcon() {
        return this.dialectIcon;
    }

    public final String getDialectName() {
        return this.dialectName;
    }

    public final int getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final int getEpisodesWords() {
        return this.episodesWords;
    }

    public final int getId() {
        return this.id;
    }

    public final int getSeasonNumber() {
        return this.seasonNumber;
    }

    public final ContinueWatchShow getShow() {
        return this.show;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueWatchEpisode)) {
            return false;
        }
        ContinueWatchEpisode episode = (ContinueWatchEpisode) other;
        // Int fields compare with == and reference fields with Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise defers to equals.
        return this.id == episode.id && Intrinsics.areEqual(this.title, episode.title) && Intrinsics.areEqual(this.thumbnail, episode.thumbnail) && this.episodeNumber == episode.episodeNumber && this.seasonNumber == episode.seasonNumber && this.startTime == episode.startTime && Intrinsics.areEqual(this.show, episode.show) && this.episodesWords == episode.episodesWords && Intrinsics.areEqual(this.dialectName, episode.dialectName) && Intrinsics.areEqual(this.dialectIcon, episode.dialectIcon) && this.ageRestriction == episode.ageRestriction;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier chain in constructor-parameter order. For id=1 it starts as
        // Integer.hashCode(1)=1, then 1*31 + title.hashCode(), and each later field adds onto the
        // running total times 31. No null guards are needed because the constructor has already
        // rejected nulls.
        return (((((((((Integer.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.thumbnail.hashCode()) * 31
                + Integer.hashCode(this.episodeNumber)) * 31 + Integer.hashCode(this.seasonNumber)) * 31
                + Integer.hashCode(this.startTime)) * 31 + this.show.hashCode()) * 31 + Integer.hashCode(this.episodesWords)) * 31
                + this.dialectName.hashCode()) * 31 + this.dialectIcon.hashCode()) * 31 + Integer.hashCode(this.ageRestriction);
    }

    @Override
    public String toString() {
        int id = this.id;
        String title = this.title;
        String thumbnail = this.thumbnail;
        int episodeNumber = this.episodeNumber;
        int seasonNumber = this.seasonNumber;
        int startTime = this.startTime;
        ContinueWatchShow show = this.show;
        int episodesWords = this.episodesWords;
        String dialectName = this.dialectName;
        String dialectIcon = this.dialectIcon;
        int ageRestriction = this.ageRestriction;
        StringBuilder sb = new StringBuilder();
        sb.append("ContinueWatchEpisode(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", thumbnail=");
        sb.append(thumbnail);
        sb.append(", episodeNumber=");
        sb.append(episodeNumber);
        sb.append(", seasonNumber=");
        sb.append(seasonNumber);
        sb.append(", startTime=");
        sb.append(startTime);
        sb.append(", show=");
        sb.append(show);
        sb.append(", episodesWords=");
        sb.append(episodesWords);
        sb.append(", dialectName=");
        sb.append(dialectName);
        sb.append(", dialectIcon=");
        sb.append(dialectIcon);
        sb.append(", ageRestriction=");
        sb.append(ageRestriction);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns 0 because the parcel carries only ints and strings, with no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order forms the layout: id, title, thumbnail, episodeNumber, seasonNumber,
        // startTime, the show's fields, episodesWords, dialectName, dialectIcon, ageRestriction.
        // createFromParcel reads in exactly this sequence, and any mismatch shifts every later
        // value onto the wrong field.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.episodeNumber);
        dest.writeInt(this.seasonNumber);
        dest.writeInt(this.startTime);
        // The show is written inline, with no type marker or null flag, so the reader must call
        // ContinueWatchShow.CREATOR directly at this same position to consume those values.
        this.show.writeToParcel(dest, flags);
        dest.writeInt(this.episodesWords);
        dest.writeString(this.dialectName);
        dest.writeString(this.dialectIcon);
        dest.writeInt(this.ageRestriction);
    }

    /**
     * Rebuilds episodes from a Parcel by reading values in the order writeToParcel wrote them.
     */
    public static final class Creator implements Parcelable.Creator<ContinueWatchEpisode> {
        @Override // android.os.Parcelable.Creator
        public final ContinueWatchEpisode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads occur in parameter order,
            // which matches the write order including the nested show in seventh place.
            return new ContinueWatchEpisode(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    ContinueWatchShow.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final ContinueWatchEpisode[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for Parcel to populate when
            // reading arrays of episodes.
            return new ContinueWatchEpisode[size];
        }
    }
}
