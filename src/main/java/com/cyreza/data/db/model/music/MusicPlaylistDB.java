/*
 * Immutable value holder for a stored playlist: an int id plus four non-null strings. It is
 * compared, hashed and printed by value over all five fields. MusicPlaylistDBKt turns these
 * records into domain playlists.
 */
package com.cyreza.data.db.model.music;

import kotlin.jvm.internal.Intrinsics;

public final class MusicPlaylistDB {
    public static final int $stable = 0;

    private final int id;

    private final String description;

    private final String slug;

    private final String thumbnail;

    private final String title;

    /**
     * Each string argument is checked for null up front, so a null slug, title, description or
     * thumbnail throws here rather than later in hashCode.
     */
    public MusicPlaylistDB(int id, String slug, String title, String description, String thumbnail) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.slug = slug;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicPlaylistDB)) {
            return false;
        }
        MusicPlaylistDB musicPlaylistDB = (MusicPlaylistDB) obj;
        // Two playlists are equal only when the ids match and all four strings are equal by
        // content.
        if (this.id != musicPlaylistDB.id || !Intrinsics.areEqual(this.slug, musicPlaylistDB.slug) || !Intrinsics.areEqual(this.title, musicPlaylistDB.title) || !Intrinsics.areEqual(this.description, musicPlaylistDB.description) || !Intrinsics.areEqual(this.thumbnail, musicPlaylistDB.thumbnail)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the five fields left to right with multiplier 31 in wrapping int arithmetic, over
        // the same fields equals compares. For example, id 1 with all four strings "a" (hash 97)
        // gives ((((1*31+97)*31+97)*31+97)*31+97) = 3909569.
        return (((((((Integer.hashCode(this.id) * 31) + this.slug.hashCode()) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.thumbnail.hashCode();
    }

    @Override
    public String toString() {
        return "MusicPlaylistDB(id=" + this.id + ", slug=" + this.slug + ", title=" + this.title + ", description=" + this.description + ", thumbnail=" + this.thumbnail + ")";
    }
}
