/*
 * Describes the show an in-progress episode belongs to, as a Parcelable value of two ints and
 * three strings. The constructor rejects null strings, so hashCode can dereference them freely.
 * writeToParcel and the Creator move the fields in the same order. ContinueWatchEpisode embeds
 * this writer and reader in the middle of its own parcel layout, so this layout is part of the
 * episode's layout too.
 */
package com.cyreza.domain.models.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.z3.BCr.PcWvZ;

public final class ContinueWatchShow implements Parcelable {
    public static final int $stable = 8;

    private final String publicTitle;

    private final String thumbnail;
    private final int id;
    private final int languageId;

    private final String title;

    public static final Parcelable.Creator<ContinueWatchShow> CREATOR = new ContinueWatchShow.Creator();

    /**
     * title, publicTitle and thumbnail must be non-null, and createFromParcel feeds readString
     * results straight into them, so a null read fails here.
     */
    public ContinueWatchShow(int id, int languageId, String title, String publicTitle, String thumbnail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(publicTitle, "publicTitle");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.languageId = languageId;
        this.title = title;
        this.publicTitle = publicTitle;
        this.thumbnail = thumbnail;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPublicTitle() {
        return this.publicTitle;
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
        if (!(other instanceof ContinueWatchShow)) {
            return false;
        }
        ContinueWatchShow show = (ContinueWatchShow) other;
        return this.id == show.id && this.languageId == show.languageId && Intrinsics.areEqual(this.title, show.title) && Intrinsics.areEqual(this.publicTitle, show.publicTitle) && Intrinsics.areEqual(this.thumbnail, show.thumbnail);
    }

    @Override
    public int hashCode() {
        // For example, with id=1 and languageId=2: 1*31+2 = 33, then 33*31 = 1023 plus
        // title.hashCode(), and each remaining string adds onto the total after another multiply
        // by 31.
        return (((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.languageId)) * 31 + this.title.hashCode()) * 31
                + this.publicTitle.hashCode()) * 31 + this.thumbnail.hashCode();
    }

    @Override
    public String toString() {
        int id = this.id;
        int languageId = this.languageId;
        String title = this.title;
        return "ContinueWatchShow(id=" + id + PcWvZ.JmgY + languageId + ", title=" + title + ", publicTitle="
                + this.publicTitle + ", thumbnail=" + this.thumbnail + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order is id, languageId, title, publicTitle, thumbnail. Because ContinueWatchEpisode
        // writes these values inside its own parcel, changing their count or order here also
        // misaligns every episode field read after the show.
        dest.writeInt(this.id);
        dest.writeInt(this.languageId);
        dest.writeString(this.title);
        dest.writeString(this.publicTitle);
        dest.writeString(this.thumbnail);
    }

    public static final class Creator implements Parcelable.Creator<ContinueWatchShow> {
        @Override // android.os.Parcelable.Creator
        public final ContinueWatchShow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must match writeToParcel one for one: two ints, then three strings.
            return new ContinueWatchShow(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ContinueWatchShow[] newArray(int size) {
            return new ContinueWatchShow[size];
        }
    }
}
