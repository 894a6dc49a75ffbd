/*
 * Holds one show entry from a music search as an immutable value. The constructor rejects null for
 * every reference argument and then stores all eleven fields. Getters read individual fields,
 * while equals, hashCode and toString each walk all eleven fields in constructor order. As a
 * result, two instances built from equal arguments compare equal, hash alike, and can stand in for
 * each other as map keys or set members.
 */
package com.cyreza.domain.models.music;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MusicSearchShow {

    private final String dialectIcon;

    private final String dialectName;

    private final int ageRestriction;

    private final String thumbnail;

    private final int totalNumberOfEpisodes;

    /**
     * Holds the caller's list reference as passed. Equality and hashing go through List.equals and
     * List.hashCode, so the order of genres counts, and a later change to that list changes both
     * results.
     */
    private final List<String> genre;

    private final int showId;

    private final int language;

    private final String publicTitle;

    private final String title;

    private final int id;

    public static final int $stable = 8;

    public MusicSearchShow(int id, String title, String publicTitle, int language, int showId, List<String> genre, int totalNumberOfEpisodes, String thumbnail, int ageRestriction, String dialectName, String dialectIcon) {
        // Every reference argument is checked before any field is assigned, so a null for any of
        // them throws here and no partly built instance is produced. The int fields accept any
        // value, including zero or negative numbers.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(publicTitle, "publicTitle");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(dialectName, "dialectName");
        Intrinsics.checkNotNullParameter(dialectIcon, "dialectIcon");
        this.id = id;
        this.title = title;
        this.publicTitle = publicTitle;
        this.language = language;
        this.showId = showId;
        this.genre = genre;
        this.totalNumberOfEpisodes = totalNumberOfEpisodes;
        this.thumbnail = thumbnail;
        this.ageRestriction = ageRestriction;
        this.dialectName = dialectName;
        this.dialectIcon = dialectIcon;
    }

    public final int getAgeRestriction() {
        return this.ageRestriction;
    }

    public final String getDialectIcon() {
        return this.dialectIcon;
    }

    public final String getDialectName() {
        return this.dialectName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPublicTitle() {
        return this.publicTitle;
    }

    public final int getShowId() {
        return this.showId;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The identity check above answers the common case cheaply. This instanceof test also
        // rejects null, because instanceof is false for a null reference.
        if (!(obj instanceof MusicSearchShow)) {
            return false;
        }
        MusicSearchShow musicSearchShow = (MusicSearchShow) obj;
        // Fields are compared in constructor order, mixing int comparisons with null-safe object
        // comparisons. The first mismatch returns false, so fields after it are never looked at.
        if (this.id != musicSearchShow.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, musicSearchShow.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicTitle, musicSearchShow.publicTitle)) {
            return false;
        }
        if (this.language != musicSearchShow.language) {
            return false;
        }
        if (this.showId != musicSearchShow.showId) {
            return false;
        }

        // List equality is element by element and depends on order: lists holding the same genres
        // as [a, b] and [b, a] are not equal.
        if (!Intrinsics.areEqual(this.genre, musicSearchShow.genre)) {
            return false;
        }
        if (this.totalNumberOfEpisodes != musicSearchShow.totalNumberOfEpisodes) {
            return false;
        }

        if (!Intrinsics.areEqual(this.thumbnail, musicSearchShow.thumbnail)) {
            return false;
        }

        if (this.ageRestriction != musicSearchShow.ageRestriction) {
            return false;
        }

        if (!Intrinsics.areEqual(this.dialectName, musicSearchShow.dialectName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.dialectIcon, musicSearchShow.dialectIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eleven fields in the same order as equals, multiplying the running total by 31
        // before adding each next field; int overflow simply wraps. For example, id 1 and a title
        // hash of 2 give (1 * 31) + 2 = 33 before publicTitle is mixed in. No null checks are
        // needed because the constructor already rejected null for every reference field.
        int idHash = Integer.hashCode(this.id);
        int titleHash = this.title.hashCode();
        int publicTitleHash = this.publicTitle.hashCode();
        return (((((((((((((((((((idHash * 31) + titleHash) * 31) + publicTitleHash) * 31) + Integer.hashCode(this.language)) * 31) + Integer.hashCode(this.showId)) * 31) + this.genre.hashCode()) * 31) + Integer.hashCode(this.totalNumberOfEpisodes)) * 31) + this.thumbnail.hashCode()) * 31) + Integer.hashCode(this.ageRestriction)) * 31) + this.dialectName.hashCode()) * 31) + this.dialectIcon.hashCode();
    }

    @Override
    public String toString() {
        // Copies each field to a local and joins them in constructor order. Because of the
        // constructor checks, no reference field can print as null, and the genre list prints
        // through its own toString.
        int id = this.id;
        String title = this.title;
        String publicTitle = this.publicTitle;
        int language = this.language;
        int showId = this.showId;
        final List<String> genre = this.genre;
        int totalNumberOfEpisodes = this.totalNumberOfEpisodes;
        String thumbnail = this.thumbnail;

        int ageRestriction = this.ageRestriction;
        String dialectName = this.dialectName;
        String dialectIcon = this.dialectIcon;
        return "MusicSearchShow(id=" + id + ", title=" + title + ", publicTitle=" + publicTitle + ", language=" + language + ", showId=" + showId + ", genre=" + genre + ", totalNumberOfEpisodes=" + totalNumberOfEpisodes + ", thumbnail=" + thumbnail + ", ageRestriction=" + ageRestriction + ", dialectName=" + dialectName + ", dialectIcon=" + dialectIcon + ")";
    }
}
