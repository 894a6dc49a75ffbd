/*
 * An immutable wrapper around an ordered list of Episode values, plus the nested Episode value
 * type. Equality of two wrappers delegates to List equality, which compares episodes pairwise in
 * order through Episode.equals; the same episodes in a different order are unequal. Episode
 * carries eight fields, and all of them take part in its comparison and hashing.
 */
package com.cyreza.domain.models.music;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Episodes {
    public static final int $stable = 8;
    private final List<Episode> episodes;

    /**
     * The list is stored as given. Only its non-null status is checked, and its elements are not
     * inspected.
     */
    public Episodes(List<Episode> episodes) {
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        this.episodes = episodes;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Episodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodes, ((Episodes) object).episodes)) {
            return false;
        }
        return true;
    }

    /**
     * The result is the list's own hash, which agrees with equals: equal lists of equal episodes
     * hash alike.
     */
    public int hashCode() {
        return this.episodes.hashCode();
    }

    public String toString() {
        return "Episodes(episodes=" + this.episodes + ")";
    }

    /**
     * One episode, made of five required strings, an int id and two long values (showId and
     * length).
     */
    public static final class Episode {
        public static final int $stable = 0;
        private final String dialectIcon;
        private final String dialectName;
        private final int id;
        private final long length;
        private final String link;
        private final String name;
        private final long showId;
        private final String thumbnail;

        /**
         * Only the five String parameters are null-checked, since the primitives cannot be null.
         * The argument order (thumbnail, dialectIcon, dialectName, name, id, showId, link, length)
         * is also the order used by equals, hashCode and toString.
         */
        public Episode(String thumbnail, String dialectIcon, String dialectName, String name, int id, long showId, String link, long length) {
            Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
            Intrinsics.checkNotNullParameter(dialectIcon, "dialectIcon");
            Intrinsics.checkNotNullParameter(dialectName, "dialectName");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(link, "link");
            this.thumbnail = thumbnail;
            this.dialectIcon = dialectIcon;
            this.dialectName = dialectName;
            this.name = name;
            this.id = id;
            this.showId = showId;
            this.link = link;
            this.length = length;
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

        public final long getLength() {
            return this.length;
        }

        public final String getLink() {
            return this.link;
        }

        /**
         * Every field is compared: strings through Intrinsics.areEqual and primitives by value.
         * The first mismatch returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Episode)) {
                return false;
            }
            Episode episode = (Episode) object;
            if (!Intrinsics.areEqual(this.thumbnail, episode.thumbnail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dialectIcon, episode.dialectIcon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dialectName, episode.dialectName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, episode.name)) {
                return false;
            }
            if (this.id != episode.id) {
                return false;
            }
            if (this.showId != episode.showId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.link, episode.link)) {
                return false;
            }
            if (this.length != episode.length) {
                return false;
            }
            return true;
        }

        public final String getName() {
            return this.name;
        }

        public final long getShowId() {
            return this.showId;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        /**
         * A 31-fold over all eight fields using wrapping int arithmetic. Long.hashCode mixes the
         * high and low words; for example, showId 5000000000 gives 705032704 ^ 1 = 705032705.
         */
        public int hashCode() {
            return (((((((((((((this.thumbnail.hashCode() * 31) + this.dialectIcon.hashCode()) * 31) + this.dialectName.hashCode()) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.id)) * 31) + Long.hashCode(this.showId)) * 31) + this.link.hashCode()) * 31) + Long.hashCode(this.length);
        }

        public String toString() {
            return "Episode(thumbnail=" + this.thumbnail + ", dialectIcon=" + this.dialectIcon + ", dialectName=" + this.dialectName + ", name=" + this.name + ", id=" + this.id + ", showId=" + this.showId + ", link=" + this.link + ", length=" + this.length + ")";
        }
    }
}
