/*
 * An immutable aggregate for one artist: an ArtistData header plus four ordered lists (tracks,
 * related artists, related playlists and popular tracks), each made of the nested value types.
 * Each type here that takes constructor arguments compares, hashes and prints them in that order,
 * with strings compared through Intrinsics.areEqual and lists through List equality. Two
 * aggregates are therefore equal only when every list holds equal elements in the same order.
 * ArtistData also offers alias getters that return existing fields under other names.
 */
package com.cyreza.domain.models.music;

import com.microsoft.clarity.C9.TLlC.FmEysVJnaFN;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MusicArtist {
    public static final int $stable = 8;
    private final ArtistData artistData;
    private final List<PopularTrack> popularTracks;
    private final List<Artist> relatedArtists;
    private final List<Playlist> relatedPlaylists;
    private final List<Track> tracks;

    /**
     * All five parts are null-checked in parameter order and stored by reference. The lists are
     * not copied, so a caller's later mutation of one changes this object's equals and hashCode.
     */
    public MusicArtist(ArtistData artistData, List<Track> tracks, List<Artist> relatedArtists, List<Playlist> relatedPlaylists, List<PopularTrack> popularTracks) {
        Intrinsics.checkNotNullParameter(artistData, "artistData");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(relatedArtists, "relatedArtists");
        Intrinsics.checkNotNullParameter(relatedPlaylists, "relatedPlaylists");
        Intrinsics.checkNotNullParameter(popularTracks, "popularTracks");
        this.artistData = artistData;
        this.tracks = tracks;
        this.relatedArtists = relatedArtists;
        this.relatedPlaylists = relatedPlaylists;
        this.popularTracks = popularTracks;
    }

    public final ArtistData getArtistData() {
        return this.artistData;
    }

    public final List<PopularTrack> getPopularTracks() {
        return this.popularTracks;
    }

    public final List<Artist> getRelatedArtists() {
        return this.relatedArtists;
    }

    public final List<Playlist> getRelatedPlaylists() {
        return this.relatedPlaylists;
    }

    public final List<Track> getTracks() {
        return this.tracks;
    }

    /**
     * Checks artistData first, then the lists in constructor order. List comparison is
     * order-sensitive, so the same tracks in a different order make two artists unequal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MusicArtist)) {
            return false;
        }
        MusicArtist musicArtist = (MusicArtist) object;
        if (!Intrinsics.areEqual(this.artistData, musicArtist.artistData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, musicArtist.tracks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedArtists, musicArtist.relatedArtists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedPlaylists, musicArtist.relatedPlaylists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularTracks, musicArtist.popularTracks)) {
            return false;
        }
        return true;
    }

    /**
     * A nested 31-fold over the five parts; the int product can wrap to a negative value, which is
     * allowed for hashes. With all lists empty, each list term is 1, so for a header hash h the
     * result is ((((h*31+1)*31+1)*31+1)*31+1).
     */
    public int hashCode() {
        return (((((((this.artistData.hashCode() * 31) + this.tracks.hashCode()) * 31) + this.relatedArtists.hashCode()) * 31) + this.relatedPlaylists.hashCode()) * 31) + this.popularTracks.hashCode();
    }

    /**
     * Copies the fields into locals first. Each list prints through its own toString, so nested
     * items appear through the nested types' toString.
     */
    public String toString() {
        ArtistData artistData = this.artistData;
        List<Track> tracks = this.tracks;
        List<Artist> relatedArtists = this.relatedArtists;
        List<Playlist> relatedPlaylists = this.relatedPlaylists;
        List<PopularTrack> popularTracks = this.popularTracks;
        return "MusicArtist(artistData=" + artistData + ", tracks=" + tracks + ", relatedArtists=" + relatedArtists + ", relatedPlaylists=" + relatedPlaylists + FmEysVJnaFN.VJWWGXjYDMUI + popularTracks + ")";
    }

    /**
     * A related-artist entry: an int id plus three required strings (slug, title and thumbnail).
     */
    public static final class Artist {
        public static final int $stable = 0;
        private final int id;
        private final String slug;
        private final String thumbnail;
        private final String title;

        /**
         * Only the strings are null-checked, in the order slug, title, thumbnail; id is a
         * primitive.
         */
        public Artist(int id, String slug, String title, String thumbnail) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
            this.id = id;
            this.slug = slug;
            this.title = title;
            this.thumbnail = thumbnail;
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

        /**
         * The int id is compared by value first, then the strings; any mismatch returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Artist)) {
                return false;
            }
            Artist artist = (Artist) object;
            if (this.id != artist.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, artist.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, artist.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnail, artist.thumbnail)) {
                return false;
            }
            return true;
        }

        /**
         * For example, id 7, slug "a", title "b" and thumbnail "c" give ((7*31+97)*31+98)*31+99 =
         * 304891.
         */
        public int hashCode() {
            return (((((Integer.hashCode(this.id) * 31) + this.slug.hashCode()) * 31) + this.title.hashCode()) * 31) + this.thumbnail.hashCode();
        }

        public String toString() {
            return "Artist(id=" + this.id + ", slug=" + this.slug + ", title=" + this.title + ", thumbnail=" + this.thumbnail + ")";
        }
    }

    /**
     * Header data for the artist: two ints and six required strings, plus alias getters that
     * re-expose some of those fields under other names without adding state.
     */
    public static final class ArtistData {
        public static final int $stable = 0;
        private final String description;
        private final String dialectIcon;
        private final String dialectName;
        private final int showId;
        private final String slug;
        private final String splashImage;
        private final String title;
        private final int tracksAmount;

        /**
         * The parameters arrive as showId, slug, title, splashImage, description, dialectIcon,
         * dialectName, tracksAmount. Only the six strings are null-checked, and the two ints have
         * no range check, so a negative tracksAmount is stored as is.
         */
        public ArtistData(int showId, String slug, String title, String splashImage, String description, String dialectIcon, String dialectName, int tracksAmount) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(splashImage, "splashImage");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(dialectIcon, "dialectIcon");
            Intrinsics.checkNotNullParameter(dialectName, "dialectName");
            this.showId = showId;
            this.slug = slug;
            this.title = title;
            this.splashImage = splashImage;
            this.description = description;
            this.dialectIcon = dialectIcon;
            this.dialectName = dialectName;
            this.tracksAmount = tracksAmount;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getDialectIcon() {
            return this.dialectIcon;
        }

        public final String getDialectName() {
            return this.dialectName;
        }

        public final int getShowId() {
            return this.showId;
        }

        public final String getSplashImage() {
            return this.splashImage;
        }

        /**
         * All eight fields are compared. Because the alias getters add no state, two headers that
         * are equal here also agree on every alias.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ArtistData)) {
                return false;
            }
            ArtistData artistData = (ArtistData) object;
            if (this.showId != artistData.showId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, artistData.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, artistData.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.splashImage, artistData.splashImage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, artistData.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dialectIcon, artistData.dialectIcon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dialectName, artistData.dialectName)) {
                return false;
            }
            if (this.tracksAmount != artistData.tracksAmount) {
                return false;
            }
            return true;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getTracksAmount() {
            return this.tracksAmount;
        }

        // The names the artist screen reads: its id, name, slug and picture; the track count is its
        // followers' figure and the dialect its genre (the only count and category the data has).
        public final int getId() {
            // Same value as getShowId.
            return this.showId;
        }

        /**
         * Alias of getTitle: both read the same title field.
         */
        public final String getName() {
            return this.title;
        }

        /**
         * This is the only accessor for slug in this class.
         */
        public final String getSlug() {
            return this.slug;
        }

        /**
         * Reads splashImage, the same value that getSplashImage returns.
         */
        public final String getThumbnail() {
            return this.splashImage;
        }

        /**
         * Same value as getTracksAmount, with no conversion; a count of 0 yields 0.
         */
        public final int getFollowers() {
            return this.tracksAmount;
        }

        /**
         * Same value as getDialectName; dialectIcon is not involved.
         */
        public final String getGenre() {
            return this.dialectName;
        }

        /**
         * Folds all eight fields in constructor order. The int may wrap, which does not stop equal
         * headers from hashing alike.
         */
        public int hashCode() {
            return (((((((((((((Integer.hashCode(this.showId) * 31) + this.slug.hashCode()) * 31) + this.title.hashCode()) * 31) + this.splashImage.hashCode()) * 31) + this.description.hashCode()) * 31) + this.dialectIcon.hashCode()) * 31) + this.dialectName.hashCode()) * 31) + Integer.hashCode(this.tracksAmount);
        }

        /**
         * Prints the fields under their stored names, so alias names such as followers or genre
         * never appear in the text.
         */
        public String toString() {
            return "ArtistData(showId=" + this.showId + ", slug=" + this.slug + ", title=" + this.title + ", splashImage=" + this.splashImage + ", description=" + this.description + ", dialectIcon=" + this.dialectIcon + ", dialectName=" + this.dialectName + ", tracksAmount=" + this.tracksAmount + ")";
        }
    }

    /**
     * A related playlist: an int id plus four required strings (slug, title, description and
     * thumbnail).
     */
    public static final class Playlist {
        public static final int $stable = 0;
        private final String description;
        private final int id;
        private final String slug;
        private final String thumbnail;
        private final String title;

        /**
         * The strings are null-checked in parameter order, so when several are null the failure
         * reports slug first.
         */
        public Playlist(int id, String slug, String title, String description, String thumbnail) {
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

        /**
         * A five-field comparison in constructor order: id by value, strings through
         * Intrinsics.areEqual.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Playlist)) {
                return false;
            }
            Playlist playlist = (Playlist) object;
            if (this.id != playlist.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, playlist.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, playlist.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, playlist.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnail, playlist.thumbnail)) {
                return false;
            }
            return true;
        }

        /**
         * For example, id 1 with slug "a", title "b", description "c" and thumbnail "d" gives
         * (((1*31+97)*31+98)*31+99)*31+100 = 3910595.
         */
        public int hashCode() {
            return (((((((Integer.hashCode(this.id) * 31) + this.slug.hashCode()) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.thumbnail.hashCode();
        }

        public String toString() {
            return "Playlist(id=" + this.id + ", slug=" + this.slug + ", title=" + this.title + ", description=" + this.description + ", thumbnail=" + this.thumbnail + ")";
        }
    }

    /**
     * A popular-track entry: ints id and showId plus the required strings name, thumbnail and
     * showPublicName. Unlike Track, it holds no options object.
     */
    public static final class PopularTrack {
        public static final int $stable = 0;
        private final int id;
        private final String name;
        private final int showId;
        private final String showPublicName;
        private final String thumbnail;

        /**
         * The parameter order is id, name, thumbnail, showId, showPublicName. Because the two ints
         * are separated by strings, passing id and showId in swapped positions still compiles.
         */
        public PopularTrack(int id, String name, String thumbnail, int showId, String showPublicName) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
            Intrinsics.checkNotNullParameter(showPublicName, "showPublicName");
            this.id = id;
            this.name = name;
            this.thumbnail = thumbnail;
            this.showId = showId;
            this.showPublicName = showPublicName;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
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

        /**
         * Compares the int and string fields in constructor order; the first difference returns
         * false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PopularTrack)) {
                return false;
            }
            PopularTrack popularTrack = (PopularTrack) object;
            if (this.id != popularTrack.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, popularTrack.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnail, popularTrack.thumbnail)) {
                return false;
            }
            if (this.showId != popularTrack.showId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showPublicName, popularTrack.showPublicName)) {
                return false;
            }
            return true;
        }

        /**
         * For example, id 2, name "a", thumbnail "b", showId 3 and showPublicName "c" give
         * (((2*31+97)*31+98)*31+3)*31+99 = 4831139.
         */
        public int hashCode() {
            return (((((((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.thumbnail.hashCode()) * 31) + Integer.hashCode(this.showId)) * 31) + this.showPublicName.hashCode();
        }

        public String toString() {
            return "PopularTrack(id=" + this.id + ", name=" + this.name + ", thumbnail=" + this.thumbnail + ", showId=" + this.showId + ", showPublicName=" + this.showPublicName + ")";
        }

        public static final class PublicOptions {
            public static final int $stable = 0;

            private String songName;

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof PublicOptions)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.songName, ((PublicOptions) object).songName)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.songName.hashCode();
            }

            public String toString() {
                return "PublicOptions(songName=" + this.songName + ")";
            }
        }
    }

    /**
     * A track of the artist: ids, names, a thumbnail and an optional PublicOptions holding song
     * and artist names. publicOptions is the only field allowed to be null.
     */
    public static final class Track {
        public static final int $stable = 0;
        private final int id;
        private final String name;
        /**
         * This resolves to Track.PublicOptions, not the same-named class inside PopularTrack. It
         * may be null, since the constructor does not check it.
         */
        private final PublicOptions publicOptions;
        private final int showId;
        private final String showPublicName;
        private final String thumbnail;

        /**
         * Song and artist names for a track. Both are required non-null and are compared, hashed
         * and printed in that order.
         */
        public static final class PublicOptions {
            public static final int $stable = 0;
            private final String artistName;
            private final String songName;

            public PublicOptions(String songName, String artistName) {
                Intrinsics.checkNotNullParameter(songName, "songName");
                Intrinsics.checkNotNullParameter(artistName, "artistName");
                this.songName = songName;
                this.artistName = artistName;
            }

            public final String getArtistName() {
                return this.artistName;
            }

            public final String getSongName() {
                return this.songName;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof PublicOptions)) {
                    return false;
                }
                PublicOptions publicOptions = (PublicOptions) object;
                if (!Intrinsics.areEqual(this.songName, publicOptions.songName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.artistName, publicOptions.artistName)) {
                    return false;
                }
                return true;
            }

            /**
             * For example, songName "a" and artistName "b" give 97*31+98 = 3105.
             */
            public int hashCode() {
                return (this.songName.hashCode() * 31) + this.artistName.hashCode();
            }

            public String toString() {
                return "PublicOptions(songName=" + this.songName + ", artistName=" + this.artistName + ")";
            }
        }

        /**
         * publicOptions is taken without a null check, unlike the three strings. The ints id and
         * showId are stored unchanged.
         */
        public Track(int id, PublicOptions publicOptions, String thumbnail, int showId, String showPublicName, String name) {
            Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
            Intrinsics.checkNotNullParameter(showPublicName, "showPublicName");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.publicOptions = publicOptions;
            this.thumbnail = thumbnail;
            this.showId = showId;
            this.showPublicName = showPublicName;
            this.name = name;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * May return null, so callers must check it before reading the song or artist name.
         */
        public final PublicOptions getPublicOptions() {
            return this.publicOptions;
        }

        public final int getShowId() {
            return this.showId;
        }

        public final String getShowPublicName() {
            return this.showPublicName;
        }

        /**
         * publicOptions is compared through Intrinsics.areEqual, so two tracks that both lack
         * options match on that field, while null against a value does not.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Track)) {
                return false;
            }
            Track track = (Track) object;
            if (this.id != track.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.publicOptions, track.publicOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnail, track.thumbnail)) {
                return false;
            }
            if (this.showId != track.showId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showPublicName, track.showPublicName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, track.name)) {
                return false;
            }
            return true;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        /**
         * A null publicOptions contributes 0 in place of its hash, so this never throws on it. A
         * present one contributes PublicOptions.hashCode, for example 3105 for the names "a" and
         * "b".
         */
        public int hashCode() {
            int idHash = Integer.hashCode(this.id) * 31;
            PublicOptions publicOptions = this.publicOptions;
            return ((((((((idHash + (publicOptions == null ? 0 : publicOptions.hashCode())) * 31) + this.thumbnail.hashCode()) * 31) + Integer.hashCode(this.showId)) * 31) + this.showPublicName.hashCode()) * 31) + this.name.hashCode();
        }

        /**
         * A null publicOptions prints as null. A present one prints through
         * PublicOptions.toString, for example publicOptions=PublicOptions(songName=a,
         * artistName=b).
         */
        public String toString() {
            int id = this.id;
            PublicOptions publicOptions = this.publicOptions;
            String thumbnail = this.thumbnail;
            int showId = this.showId;
            String showPublicName = this.showPublicName;
            String name = this.name;
            return "Track(id=" + id + ", publicOptions=" + publicOptions + ", thumbnail=" + thumbnail + ", showId=" + showId + ", showPublicName=" + showPublicName + ", name=" + name + ")";
        }
    }
}
