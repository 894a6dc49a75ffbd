/*
 * Response model for a playlist, filled by Gson: the playlist's own data, its tracks and its
 * related playlists, any of which stays null when the JSON omits it. Equality, hashing and the
 * text form all use these three fields. MusicPlaylistResponseKt reads them through the getters to
 * build the domain model.
 */
package com.cyreza.data.network.models.response.music;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MusicPlaylistResponse {
    public static final int $stable = 8;

    private MusicArtistResponse.ArtistData data;
    /**
     * This field is bound to the JSON key related_playlists, while the other two fields use their
     * own names as keys.
     */
    @SerializedName("related_playlists")
    private List<MusicCatalogResponse.Playlist> relatedPlaylists;
    private List<MusicCatalogResponse.Track> tracks;

    public final MusicArtistResponse.ArtistData getData() {
        return this.data;
    }

    public final List<MusicCatalogResponse.Playlist> getRelatedPlaylists() {
        return this.relatedPlaylists;
    }

    public final List<MusicCatalogResponse.Track> getTracks() {
        return this.tracks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MusicPlaylistResponse)) return false;
        MusicPlaylistResponse that = (MusicPlaylistResponse) other;
        return Intrinsics.areEqual(this.data, that.data)
                && Intrinsics.areEqual(this.tracks, that.tracks)
                && Intrinsics.areEqual(this.relatedPlaylists, that.relatedPlaylists);
    }

    @Override
    public int hashCode() {
        // Hashes data, tracks and relatedPlaylists in that order with multiplier 31, counting a
        // null field as 0. For example, null data, tracks hashing to 5 and null relatedPlaylists
        // give 0, then 5, then 155. It uses the same fields as equals, so equal objects hash
        // alike.
        int result = this.data == null ? 0 : this.data.hashCode();
        result = 31 * result + (this.tracks == null ? 0 : this.tracks.hashCode());
        result = 31 * result + (this.relatedPlaylists != null ? this.relatedPlaylists.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MusicPlaylistResponse(data=" + this.data
                + ", tracks=" + this.tracks
                + ", relatedPlaylists=" + this.relatedPlaylists + ")";
    }
}
