/*
 * Converts a deserialized MusicArtistResponse into the domain MusicArtist. Integer values pass
 * through h.c and String values through h.e before reaching the domain constructors. Each of the
 * four response lists is mapped element by element in its original order, and a null list is
 * replaced by an empty list. The result is built once at the end from the artist record and the
 * four mapped lists; no state is kept between calls.
 */
package com.cyreza.data.network.models.response.music;

import com.cyreza.domain.models.music.MusicArtist;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MusicArtistResponseKt {
    /**
     * Kotlin extension form: the response is the receiver, hence the "<this>" name in the null
     * check. getData() is read anew for each artist value, so a null data sends null to h.c or h.e
     * for every one of them.
     */
    public static final MusicArtist toMusicArtist(MusicArtistResponse musicArtistResponse) {
        List arrayList;
        List arrayList2;
        List arrayList3;
        Iterator it;
        List arrayList4;
        // Throws before any field is read if the receiver is null.
        Intrinsics.checkNotNullParameter(musicArtistResponse, "<this>");
        MusicArtistResponse.ArtistData idData = musicArtistResponse.getData();
        int intOrZero = h.c(idData != null ? idData.getId() : null);
        MusicArtistResponse.ArtistData data = musicArtistResponse.getData();
        String stringOrEmpty = h.e(data != null ? data.getSlug() : null);
        MusicArtistResponse.ArtistData data2 = musicArtistResponse.getData();
        String stringOrEmpty2 = h.e(data2 != null ? data2.getTitle() : null);
        MusicArtistResponse.ArtistData data3 = musicArtistResponse.getData();
        String stringOrEmpty3 = h.e(data3 != null ? data3.getSplashImage() : null);
        MusicArtistResponse.ArtistData data4 = musicArtistResponse.getData();
        String stringOrEmpty4 = h.e(data4 != null ? data4.getDescription() : null);
        MusicArtistResponse.ArtistData data5 = musicArtistResponse.getData();
        String stringOrEmpty5 = h.e(data5 != null ? data5.getDialectIcon() : null);
        MusicArtistResponse.ArtistData data6 = musicArtistResponse.getData();
        String stringOrEmpty6 = h.e(data6 != null ? data6.getDialectName() : null);
        MusicArtistResponse.ArtistData data7 = musicArtistResponse.getData();
        // Eight values feed MusicArtist.ArtistData in the order id, slug, title, splash image,
        // description, dialect icon, dialect name, tracks amount. The constructor takes them by
        // position, so reordering the same-typed strings would silently swap them.
        MusicArtist.ArtistData artistData = new MusicArtist.ArtistData(intOrZero, stringOrEmpty, stringOrEmpty2, stringOrEmpty3, stringOrEmpty4, stringOrEmpty5, stringOrEmpty6, h.c(data7 != null ? data7.getTracksAmount() : null));
        List<MusicCatalogResponse.Track> tracks = musicArtistResponse.getTracks();
        if (tracks != null) {
            // collectionSizeOrDefault returns the list's size (10 only for non-Collection
            // iterables), so the ArrayList is pre-sized. A null element inside tracks throws
            // NullPointerException at track.getId().
            int collectionSizeOrDefault4 = CollectionsKt.collectionSizeOrDefault(tracks, 10);
            arrayList2 = new ArrayList(collectionSizeOrDefault4);
            it = tracks.iterator();
            while (it.hasNext()) {
                MusicCatalogResponse.Track track = (MusicCatalogResponse.Track) it.next();
                int intOrZero2 = h.c(track.getId());
                MusicCatalogResponse.Track.PublicOptions publicOptions = track.getPublicOptions();
                String stringOrEmpty7 = h.e(publicOptions != null ? publicOptions.getArtistName() : null);
                MusicCatalogResponse.Track.PublicOptions publicOptions2 = track.getPublicOptions();
                // The domain PublicOptions takes the song name first and the artist name second,
                // even though the artist name is computed on the line before. A null publicOptions
                // sends null to h.e for both.
                MusicArtist.Track.PublicOptions publicOptions3 = new MusicArtist.Track.PublicOptions(h.e(publicOptions2 != null ? publicOptions2.getSongName() : null), stringOrEmpty7);
                MusicCatalogResponse.Track.Resized resized = track.getResized();
                MusicCatalogResponse.Track.Resized.LingoMusic lingoMusic3;
                MusicCatalogResponse.Track.Resized.LingoMusic.Original original3;
                // Walks resized, lingoMusic, original to playlistSongs, stopping at the first null
                // link and passing null to h.e.
                String stringOrEmpty8 = h.e((resized == null || (lingoMusic3 = resized.getLingoMusic()) == null || (original3 = lingoMusic3.getOriginal()) == null) ? null : original3.getPlaylistSongs());
                // Whether the thumbnail replaces the image depends only on the length of the h.e
                // result, not on which link of the chain was missing.
                if (stringOrEmpty8.length() == 0) {
                    stringOrEmpty8 = h.e(track.getThumbnail());
                }
                int intOrZero3 = h.c(track.getShowId());
                String stringOrEmpty9 = h.e(track.getShowPublicName());
                String stringOrEmpty10 = h.e(track.getName());
                // Constructor order is id, publicOptions, image, showId, showPublicName, name;
                // name goes last even though it is read just before.
                arrayList2.add(new MusicArtist.Track(intOrZero2, publicOptions3, stringOrEmpty8, intOrZero3, stringOrEmpty9, stringOrEmpty10));
            }
        } else {
            arrayList2 = null;
        }
        // A null tracks list leaves arrayList2 null above, so it becomes an empty list here and
        // the domain object always gets a non-null tracks list; the three lists below follow the
        // same pattern.
        if (arrayList2 == null) {
            arrayList2 = CollectionsKt.emptyList();
        }
        List<MusicCatalogResponse.Artist> relatedArtists = musicArtistResponse.getRelatedArtists();
        if (relatedArtists != null) {
            int collectionSizeOrDefault3 = CollectionsKt.collectionSizeOrDefault(relatedArtists, 10);
            arrayList3 = new ArrayList(collectionSizeOrDefault3);
            it = relatedArtists.iterator();
            while (it.hasNext()) {
                MusicCatalogResponse.Artist artist = (MusicCatalogResponse.Artist) it.next();
                int intOrZero4 = h.c(artist.getId());
                String stringOrEmpty11 = h.e(artist.getSlug());
                String stringOrEmpty12 = h.e(artist.getTitle());
                String stringOrEmpty13 = h.e(artist.getThumbnail());
                // Each related artist keeps only id, slug, title and thumbnail, each passed
                // through h.c or h.e.
                arrayList3.add(new MusicArtist.Artist(intOrZero4, stringOrEmpty11, stringOrEmpty12, stringOrEmpty13));
            }
        } else {
            arrayList3 = null;
        }
        if (arrayList3 == null) {
            arrayList3 = CollectionsKt.emptyList();
        }
        List<MusicCatalogResponse.Playlist> relatedPlaylists = musicArtistResponse.getRelatedPlaylists();
        if (relatedPlaylists != null) {
            int collectionSizeOrDefault2 = CollectionsKt.collectionSizeOrDefault(relatedPlaylists, 10);
            arrayList4 = new ArrayList(collectionSizeOrDefault2);
            it = relatedPlaylists.iterator();
            while (it.hasNext()) {
                MusicCatalogResponse.Playlist playlist = (MusicCatalogResponse.Playlist) it.next();
                int intOrZero5 = h.c(playlist.getId());
                String stringOrEmpty14 = h.e(playlist.getSlug());
                String stringOrEmpty15 = h.e(playlist.getTitle());
                String stringOrEmpty16 = h.e(playlist.getDescription());
                MusicCatalogResponse.Playlist.Resized resized2 = playlist.getResized();
                MusicCatalogResponse.Playlist.Resized.LingoMusic lingoMusic2;
                MusicCatalogResponse.Playlist.Resized.LingoMusic.Original original2;
                String stringOrEmpty17;
                // Falls back to the splash image only when the resized image is missing
                if (resized2 == null || (lingoMusic2 = resized2.getLingoMusic()) == null || (original2 = lingoMusic2.getOriginal()) == null || (stringOrEmpty17 = original2.getRelatedPlaylists()) == null) {
                    // A non-null relatedPlaylists string is kept exactly as returned, even when
                    // empty, without passing through h.e. This differs from the track image, which
                    // switches on the length of its h.e result.
                    stringOrEmpty17 = h.e(playlist.getSplashImage());
                }
                arrayList4.add(new MusicArtist.Playlist(intOrZero5, stringOrEmpty14, stringOrEmpty15, stringOrEmpty16, stringOrEmpty17));
            }
        } else {
            arrayList4 = null;
        }
        if (arrayList4 == null) {
            arrayList4 = CollectionsKt.emptyList();
        }
        List<MusicArtistResponse.PopularTrack> popularTracks = musicArtistResponse.getPopularTracks();
        if (popularTracks != null) {
            int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(popularTracks, 10);
            arrayList = new ArrayList(collectionSizeOrDefault);
            Iterator<MusicArtistResponse.PopularTrack> it2 = popularTracks.iterator();
            while (it2.hasNext()) {
                MusicArtistResponse.PopularTrack popularTrack = (MusicArtistResponse.PopularTrack) it2.next();
                // Five values in the order id, name, thumbnail, showId, showPublicName. As with
                // the other lists, a null element throws at its first getter call.
                arrayList.add(new MusicArtist.PopularTrack(h.c(popularTrack.getId()), h.e(popularTrack.getName()), h.e(popularTrack.getThumbnail()), h.c(popularTrack.getShowId()), h.e(popularTrack.getShowPublicName())));
            }
        } else {
            arrayList = null;
        }
        if (arrayList == null) {
            arrayList = CollectionsKt.emptyList();
        }
        // Argument order is artist data, tracks (arrayList2), related artists (arrayList3),
        // related playlists (arrayList4), popular tracks (arrayList). The numbered names don't
        // follow that order, so match each one by the loop that fills it.
        return new MusicArtist(artistData, arrayList2, arrayList3, arrayList4, arrayList);
    }
}
