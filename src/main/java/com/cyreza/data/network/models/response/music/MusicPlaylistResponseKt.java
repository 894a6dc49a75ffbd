/*
 * Maps a MusicPlaylistResponse into a MusicPlaylist whose two lists are never null: an absent
 * tracks or related-playlists list becomes an empty list. Playlist details come from the response
 * data, with each value passed through h.c or h.e, and every value is passed as null when the data
 * itself is null. Tracks and related playlists are mapped in their original order. Each takes its
 * image from the resized original when that is present, and from a plain fallback field otherwise.
 */
package com.cyreza.data.network.models.response.music;

import com.cyreza.domain.models.music.MusicPlaylist;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MusicPlaylistResponseKt {
    public static final MusicPlaylist toMusicPlaylist(MusicPlaylistResponse response) {
        // A null receiver fails here, before any field is read.
        Intrinsics.checkNotNullParameter(response, "<this>");
        MusicArtistResponse.ArtistData data = response.getData();
        // The arguments are positional: id, slug, title, public title, splash image, description,
        // dialect icon, dialect name, track count, creator, thumbnail. Swapping two string
        // arguments still compiles but misplaces the values.
        MusicPlaylist.Details details = new MusicPlaylist.Details(h.c(data != null ? data.getId() : null),
                h.e(response.getData() != null ? response.getData().getSlug() : null),
                h.e(response.getData() != null ? response.getData().getTitle() : null),
                h.e(response.getData() != null ? response.getData().getPublicTitle() : null),
                h.e(response.getData() != null ? response.getData().getSplashImage() : null),
                h.e(response.getData() != null ? response.getData().getDescription() : null),
                h.e(response.getData() != null ? response.getData().getDialectIcon() : null),
                h.e(response.getData() != null ? response.getData().getDialectName() : null),
                h.c(response.getData() != null ? response.getData().getTracksAmount() : null),
                h.e(response.getData() != null ? response.getData().getCreatedBy() : null),
                h.e(response.getData() != null ? response.getData().getThumbnail() : null));

        List<MusicCatalogResponse.Track> trackItems = response.getTracks();
        List<MusicPlaylist.Track> tracks = null;
        if (trackItems != null) {
            // Because a List is a Collection, collectionSizeOrDefault returns the list's size
            // here, so the capacity matches the track count; 10 is used only for iterables that
            // are not collections.
            tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(trackItems, 10));
            for (Iterator<MusicCatalogResponse.Track> it = trackItems.iterator(); it.hasNext(); ) {
                MusicCatalogResponse.Track track = it.next();
                // The id is stored as an int, as is the show id passed below.
                int trackId = h.c(track.getId());
                MusicPlaylist.Track.PublicOptions publicOptions = new MusicPlaylist.Track.PublicOptions(
                        h.e(track.getPublicOptions() != null ? track.getPublicOptions().getSongName() : null),
                        h.e(track.getPublicOptions() != null ? track.getPublicOptions().getArtistName() : null));
                MusicCatalogResponse.Track.Resized resized = track.getResized();
                // Prefer the resized original image, otherwise fall back to the thumbnail
                String image = resized != null && resized.getLingoMusic() != null
                        && resized.getLingoMusic().getOriginal() != null
                                ? resized.getLingoMusic().getOriginal().getPlaylistSongs()
                                : null;
                // The fallback also applies when the nested chain exists but the playlist-songs
                // value itself is null, because only the final value is tested.
                if (image == null) {
                    image = h.e(track.getThumbnail());
                }
                // Constructor order is id, public options, image, show id, show public name, track
                // name.
                tracks.add(new MusicPlaylist.Track(trackId, publicOptions,
                        image,
                        h.c(track.getShowId()),
                        h.e(track.getShowPublicName()),
                        h.e(track.getName())));
            }
        }
        // This is null only when the response had no tracks list at all; an empty list from the
        // response yields an empty ArrayList.
        if (tracks == null) {
            tracks = CollectionsKt.emptyList();
        }

        List<MusicCatalogResponse.Playlist> relatedItems = response.getRelatedPlaylists();
        List<MusicPlaylist.Playlist> relatedPlaylists = null;
        if (relatedItems != null) {
            List<MusicPlaylist.Playlist> relatedPlaylistList = new ArrayList(CollectionsKt.collectionSizeOrDefault(relatedItems, 10));
            for (Iterator<MusicCatalogResponse.Playlist> it2 = relatedItems.iterator(); it2.hasNext(); ) {
                MusicCatalogResponse.Playlist playlist = it2.next();
                String slug = h.e(playlist.getSlug());
                String title = h.e(playlist.getTitle());
                String description = h.e(playlist.getDescription());
                MusicCatalogResponse.Playlist.Resized resized = playlist.getResized();
                // Prefer the resized original image, otherwise fall back to the splash image
                String image = resized != null && resized.getLingoMusic() != null
                        && resized.getLingoMusic().getOriginal() != null
                                ? resized.getLingoMusic().getOriginal().getRelatedPlaylists()
                                : null;
                // Same rule as for tracks, but this reads the related-playlists entry and then the
                // splash image; the thumbnail is not consulted here.
                if (image == null) {
                    image = h.e(playlist.getSplashImage());
                }
                relatedPlaylistList.add(new MusicPlaylist.Playlist(slug, title, description, image));
            }
            relatedPlaylists = relatedPlaylistList;
        }

        if (relatedPlaylists == null) {
            relatedPlaylists = CollectionsKt.emptyList();
        }

        // Both lists are non-null by this point, whatever the response held.
        return new MusicPlaylist(details, tracks, relatedPlaylists);
    }
}
