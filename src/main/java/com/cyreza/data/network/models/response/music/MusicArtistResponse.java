/*
 * Holds the parsed body of an artist page response: one artist-level record, the artist's tracks,
 * its popular tracks, related artists and related playlists. The track, artist and playlist
 * element types come from MusicCatalogResponse, while ArtistData, PopularTrack and
 * PopularTrack.PublicOptions are nested here. Fields are private, have no setters and no
 * constructor assigns them, so values arrive only through deserialization. equals, hashCode and
 * toString give each class value semantics over its instance fields, handling nulls without
 * throwing. toMusicArtist in MusicArtistResponseKt reads these getters to build the domain model.
 */
package com.cyreza.data.network.models.response.music;

import com.cyreza.presentation.preferences.languagepreferences.labels.LanguagePreferenceStrings;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MusicArtistResponse {
    public static final int $stable = 8;
    /**
     * Can be null when the section is absent; equals, hashCode and the mapper each handle that
     * case.
     */
    private ArtistData data;
    /**
     * The annotation strings are the JSON keys Gson reads, so renaming the Java field keeps the
     * mapping while changing the string breaks it.
     */
    @SerializedName("popular_tracks")
    private List<PopularTrack> popularTracks;
    @SerializedName("related_artists")
    private List<MusicCatalogResponse.Artist> relatedArtists;
    @SerializedName("related_playlists")
    private List<MusicCatalogResponse.Playlist> relatedPlaylists;
    /**
     * Elements share MusicCatalogResponse.Track, so the mapper reads that type's nested
     * resized-image chain for these entries.
     */
    private List<MusicCatalogResponse.Track> tracks;

    public final ArtistData getData() {
        return this.data;
    }

    public final List<PopularTrack> getPopularTracks() {
        return this.popularTracks;
    }

    public final List<MusicCatalogResponse.Artist> getRelatedArtists() {
        return this.relatedArtists;
    }

    public final List<MusicCatalogResponse.Playlist> getRelatedPlaylists() {
        return this.relatedPlaylists;
    }

    public final List<MusicCatalogResponse.Track> getTracks() {
        return this.tracks;
    }

    /**
     * Two responses are equal when all five fields match pairwise. Intrinsics.areEqual treats two
     * nulls as equal and a null against a non-null as unequal, so missing sections never throw.
     * The check order only decides how early a mismatch returns, not the result.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicArtistResponse)) {
            return false;
        }
        MusicArtistResponse musicArtistResponse = (MusicArtistResponse) other;
        if (!Intrinsics.areEqual(this.data, musicArtistResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, musicArtistResponse.tracks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedArtists, musicArtistResponse.relatedArtists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedPlaylists, musicArtistResponse.relatedPlaylists)) {
            return false;
        }
        return Intrinsics.areEqual(this.popularTracks, musicArtistResponse.popularTracks);
    }

    /**
     * Folds the fields in the same order as equals as h = (h + fieldHash) * 31, with 0 for a null
     * field, so objects equal under equals hash alike. Example: data null, tracks an empty list
     * (list hash 1) and the rest null gives 0, then (0+1)*31 = 31, then 961, then 29791, plus 0
     * for popularTracks = 29791. Int overflow wraps silently.
     */
    public int hashCode() {
        ArtistData artistData = this.data;
        int hashCode = (artistData == null ? 0 : artistData.hashCode()) * 31;
        List<MusicCatalogResponse.Track> list = this.tracks;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List<MusicCatalogResponse.Artist> list2 = this.relatedArtists;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<MusicCatalogResponse.Playlist> list3 = this.relatedPlaylists;
        int hashCode4 = (hashCode3 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List<PopularTrack> list4 = this.popularTracks;
        return hashCode4 + (list4 != null ? list4.hashCode() : 0);
    }

    /**
     * Prints fields in the equals order; nested records and lists print through their own
     * toString, and null fields print as the text null.
     */
    public String toString() {
        return "MusicArtistResponse(data=" + this.data + ", tracks=" + this.tracks + ", relatedArtists=" + this.relatedArtists + ", relatedPlaylists=" + this.relatedPlaylists + ", popularTracks=" + this.popularTracks + ')';
    }

    /**
     * Artist-level details; id and tracksAmount are Integer rather than int, so a value absent
     * from the JSON stays null instead of becoming 0.
     */
    public static final class ArtistData {
        public static final int $stable = 0;
        private String createdBy;
        private String description;
        private String dialectIcon;
        private String dialectName;
        private Integer id;
        private String publicTitle;
        private String slug;
        private String splashImage;
        private String thumbnail;
        private String title;
        private Integer tracksAmount;

        public final String getCreatedBy() {
            return this.createdBy;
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

        public final Integer getId() {
            return this.id;
        }

        /**
         * Compares all eleven fields in the same order toString prints them, returning false at
         * the first mismatch; a pair of nulls counts as equal.
         */
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ArtistData)) {
                return false;
            }
            ArtistData artistData = (ArtistData) other;
            if (!Intrinsics.areEqual(this.id, artistData.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, artistData.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, artistData.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.publicTitle, artistData.publicTitle)) {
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
            if (!Intrinsics.areEqual(this.tracksAmount, artistData.tracksAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdBy, artistData.createdBy)) {
                return false;
            }
            return Intrinsics.areEqual(this.thumbnail, artistData.thumbnail);
        }

        public final String getPublicTitle() {
            return this.publicTitle;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getSplashImage() {
            return this.splashImage;
        }

        /**
         * Same 31-multiplier fold as the outer hashCode over the eleven fields in the equals
         * order. i starts at 0 and is replaced only when thumbnail is non-null, so an absent last
         * field adds nothing. Any field added to equals must be folded in here too, or equal
         * objects may hash differently.
         */
        public int hashCode() {
            Integer num = this.id;
            int i = 0;
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            String str = this.slug;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.title;
            int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.publicTitle;
            int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.splashImage;
            int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
            String str5 = this.description;
            int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
            String str6 = this.dialectIcon;
            int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
            String str7 = this.dialectName;
            int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
            Integer num2 = this.tracksAmount;
            int hashCode9 = (hashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
            String str8 = this.createdBy;
            int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
            String str9 = this.thumbnail;
            if (str9 != null) {
                i = str9.hashCode();
            }
            return hashCode10 + i;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Integer getTracksAmount() {
            return this.tracksAmount;
        }

        /**
         * Every label is literal text except the one before description, which comes from the
         * shared LanguagePreferenceStrings.toStringLabel constant, so editing that constant
         * changes this output.
         */
        public String toString() {
            return "ArtistData(id=" + this.id + ", slug=" + this.slug + ", title=" + this.title + ", publicTitle=" + this.publicTitle + ", splashImage=" + this.splashImage + LanguagePreferenceStrings.toStringLabel + this.description + ", dialectIcon=" + this.dialectIcon + ", dialectName=" + this.dialectName + ", tracksAmount=" + this.tracksAmount + ", createdBy=" + this.createdBy + ", thumbnail=" + this.thumbnail + ')';
        }
    }

    /**
     * One entry of popular_tracks; showId and showPublicName tie the entry to a show, and
     * publicOptions nests the song name.
     */
    public static final class PopularTrack {
        public static final int $stable = 0;
        private Integer id;
        private String name;
        @SerializedName("public_options")
        private PublicOptions publicOptions;
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("show_public_name")
        private String showPublicName;
        private String thumbnail;

        public final Integer getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final Integer getShowId() {
            return this.showId;
        }

        public final String getShowPublicName() {
            return this.showPublicName;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        /**
         * Six fields compared with null-safe equality; publicOptions is compared through
         * PublicOptions.equals, so two entries differing only in song name are unequal.
         */
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PopularTrack)) {
                return false;
            }
            PopularTrack popularTrack = (PopularTrack) other;
            if (!Intrinsics.areEqual(this.id, popularTrack.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, popularTrack.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.publicOptions, popularTrack.publicOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnail, popularTrack.thumbnail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showId, popularTrack.showId)) {
                return false;
            }
            return Intrinsics.areEqual(this.showPublicName, popularTrack.showPublicName);
        }

        /**
         * Fold over the same six fields in the equals order; publicOptions contributes its
         * songName hash, which is 0 when publicOptions or its songName is null.
         */
        public int hashCode() {
            Integer num = this.id;
            int i = 0;
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            String str = this.name;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            PublicOptions publicOptions = this.publicOptions;
            int hashCode3 = (hashCode2 + (publicOptions == null ? 0 : publicOptions.hashCode())) * 31;
            String str2 = this.thumbnail;
            int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num2 = this.showId;
            int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
            String str3 = this.showPublicName;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode5 + i;
        }

        public String toString() {
            return "PopularTrack(id=" + this.id + ", name=" + this.name + ", publicOptions=" + this.publicOptions + ", thumbnail=" + this.thumbnail + ", showId=" + this.showId + ", showPublicName=" + this.showPublicName + ')';
        }

        /**
         * Wraps the single song_name value. Equality and hash depend only on songName, so an
         * instance with a null songName hashes to 0 and equals any other instance whose songName
         * is null.
         */
        public static final class PublicOptions {
            public static final int $stable = 0;
            @SerializedName("song_name")
            private String songName;

            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PublicOptions)) {
                    return false;
                }
                return Intrinsics.areEqual(this.songName, ((PublicOptions) other).songName);
            }

            public int hashCode() {
                String str = this.songName;
                return str == null ? 0 : str.hashCode();
            }

            public String toString() {
                return "PublicOptions(songName=" + this.songName + ')';
            }
        }
    }
}
