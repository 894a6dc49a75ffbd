/*
 * Immutable value holder for a stored music track: two int ids, three non-null strings, and
 * optional public options that hold song and artist names. Equality, hashing and printing work by
 * value over all six fields. The nested PublicOptionsDB does the same for its two strings, and
 * MusicTrackDBKt maps both into domain track types.
 */
package com.cyreza.data.db.model.music;

import kotlin.jvm.internal.Intrinsics;

public final class MusicTrackDB {
    public static final int $stable = 0;

    private final int id;

    private final String name;

    /**
     * May be null. It is the only field the constructor does not check, and equals, hashCode and
     * toString all accept a null here.
     */
    private final PublicOptionsDB publicOptions;

    private final int showId;

    private final String showPublicName;

    private final String thumbnail;

    /**
     * Value pair of song and artist names; the constructor requires both to be non-null, and
     * equals and hashCode both use them.
     */
    public static final class PublicOptionsDB {
        public static final int $stable = 0;

        private final String artistName;

        private final String songName;

        public PublicOptionsDB(String songName, String artistName) {
            Intrinsics.checkNotNullParameter(songName, "songName");
            Intrinsics.checkNotNullParameter(artistName, "artistName");
            this.songName = songName;
            this.artistName = artistName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PublicOptionsDB)) {
                return false;
            }
            PublicOptionsDB publicOptionsDB = (PublicOptionsDB) obj;
            if (!Intrinsics.areEqual(this.songName, publicOptionsDB.songName) || !Intrinsics.areEqual(this.artistName, publicOptionsDB.artistName)) {
                return false;
            }
            return true;
        }

        public final String getArtistName() {
            return this.artistName;
        }

        public final String getSongName() {
            return this.songName;
        }

        @Override
        public int hashCode() {
            // Worked case: songName "a" and artistName "b" hash to 97*31+98 = 3105.
            return (this.songName.hashCode() * 31) + this.artistName.hashCode();
        }

        @Override
        public String toString() {
            return "PublicOptionsDB(songName=" + this.songName + ", artistName=" + this.artistName + ")";
        }
    }

    /**
     * The constructor null-checks thumbnail, showPublicName and name and throws on null; it stores
     * publicOptions as given, null included.
     */
    public MusicTrackDB(int id, String thumbnail, int showId, String showPublicName, String name, PublicOptionsDB publicOptions) {
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(showPublicName, "showPublicName");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.thumbnail = thumbnail;
        this.showId = showId;
        this.showPublicName = showPublicName;
        this.name = name;
        this.publicOptions = publicOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicTrackDB)) {
            return false;
        }
        MusicTrackDB musicTrackDB = (MusicTrackDB) obj;
        // Both int ids and all four other fields must match. Intrinsics.areEqual treats two null
        // publicOptions as equal, so tracks without options still compare by their other fields.
        if (this.id != musicTrackDB.id || !Intrinsics.areEqual(this.thumbnail, musicTrackDB.thumbnail) || this.showId != musicTrackDB.showId || !Intrinsics.areEqual(this.showPublicName, musicTrackDB.showPublicName) || !Intrinsics.areEqual(this.name, musicTrackDB.name) || !Intrinsics.areEqual(this.publicOptions, musicTrackDB.publicOptions)) {
            return false;
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final PublicOptionsDB getPublicOptions() {
        return this.publicOptions;
    }

    public final int getShowId() {
        return this.showId;
    }

    public final String getShowPublicName() {
        return this.showPublicName;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public int hashCode() {
        // Folds id, thumbnail, showId, showPublicName and name with multiplier 31, then multiplies
        // the running value once more to make room for the publicOptions term.
        int hashCode = ((((((((Integer.hashCode(this.id) * 31) + this.thumbnail.hashCode()) * 31) + Integer.hashCode(this.showId)) * 31) + this.showPublicName.hashCode()) * 31) + this.name.hashCode()) * 31;
        PublicOptionsDB publicOptionsDB = this.publicOptions;
        // A null publicOptions adds 0. This keeps hashCode defined for tracks without options and
        // consistent with equals, which treats two nulls as equal.
        return hashCode + (publicOptionsDB == null ? 0 : publicOptionsDB.hashCode());
    }

    @Override
    public String toString() {
        return "MusicTrackDB(id=" + this.id + ", thumbnail=" + this.thumbnail + ", showId=" + this.showId + ", showPublicName=" + this.showPublicName + ", name=" + this.name + ", publicOptions=" + this.publicOptions + ")";
    }
}
