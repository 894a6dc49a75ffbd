/*
 * Converts a music catalog response and its nested items, tracks, artists and playlists into
 * database model objects. toMusicCatalogDb is the entry point: it maps each of the four lists
 * element by element through the smaller mappers and stores the caller's index with them. Optional
 * nested parts, such as item data and track public options, become null when absent, while scalar
 * strings and counts pass through h.e and h.c. Playlist and track images walk the resized,
 * lingoMusic and original chain and fall back to another image when the result is blank.
 */
package com.cyreza.data.network.models.extensions;

import com.cyreza.data.db.model.music.MusicArtistDB;
import com.cyreza.data.db.model.music.MusicCatalogItemDB;
import com.cyreza.data.db.model.music.MusicPlaylistDB;
import com.cyreza.data.db.model.music.MusicTrackDB;
import com.cyreza.data.network.models.response.music.MusicCatalogResponse;
import com.microsoft.clarity.bb.a;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MusicDbMappersKt {
    /**
     * id passes through h.c, and slug, title and thumbnail pass through h.e, in constructor order.
     */
    public static final MusicArtistDB toArtistDb(MusicCatalogResponse.Artist artist) {
        Intrinsics.checkNotNullParameter(artist, "<this>");
        return new MusicArtistDB(h.c(artist.getId()), h.e(artist.getSlug()), h.e(artist.getTitle()), h.e(artist.getThumbnail()));
    }

    /**
     * The argument order must follow the MusicDataDB constructor: id, creator, thumbnail, dialect
     * name and icon, slug, title, description, track count and splash image.
     */
    public static final MusicCatalogItemDB.MusicDataDB toMusicDataDb(MusicCatalogResponse.Item.Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        return new MusicCatalogItemDB.MusicDataDB(h.c(data.getId()), h.e(data.getCreatedBy()), h.e(data.getThumbnail()), h.e(data.getDialectName()), h.e(data.getDialectIcon()), h.e(data.getSlug()), h.e(data.getTitle()), h.e(data.getDescription()), h.c(data.getTracksAmount()), h.e(data.getSplashImage()));
    }

    /**
     * Missing data yields a row whose data part is null rather than a MusicDataDB built from empty
     * fields. The type still passes through h.e.
     */
    public static final MusicCatalogItemDB toMusicItemDb(MusicCatalogResponse.Item item) {
        MusicCatalogItemDB.MusicDataDB musicDataDb;
        Intrinsics.checkNotNullParameter(item, "<this>");
        String type = h.e(item.getType());
        MusicCatalogResponse.Item.Data data = item.getData();
        if (data != null) {
            musicDataDb = toMusicDataDb(data);
        } else {
            musicDataDb = null;
        }
        return new MusicCatalogItemDB(type, musicDataDb);
    }

    public static final MusicPlaylistDB toPlaylistDb(MusicCatalogResponse.Playlist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "<this>");
        int id = h.c(playlist.getId());
        String slug = h.e(playlist.getSlug());
        String title = h.e(playlist.getTitle());
        String description = h.e(playlist.getDescription());
        MusicCatalogResponse.Playlist.Resized resized = playlist.getResized();
        MusicCatalogResponse.Playlist.Resized.LingoMusic lingoMusic;
        MusicCatalogResponse.Playlist.Resized.LingoMusic.Original original;
        String originalUrl;
        // A null at resized, lingoMusic or original leaves originalUrl null. The url is then read
        // without a check, so a null url also ends up null before h.e.
        if (resized != null && (lingoMusic = resized.getLingoMusic()) != null && (original = lingoMusic.getOriginal()) != null) {
            originalUrl = original.getUrl();
        } else {
            originalUrl = null;
        }
        String resizedImage = h.e(originalUrl);
        // A blank resized image falls back to the splash image
        String image = StringsKt.isBlank(resizedImage) ? h.e(playlist.getSplashImage()) : resizedImage;
        return new MusicPlaylistDB(id, slug, title, description, image);
    }

    public static final MusicTrackDB.PublicOptionsDB toPublicOptionsDb(MusicCatalogResponse.Track.PublicOptions publicOptions) {
        Intrinsics.checkNotNullParameter(publicOptions, "<this>");
        return new MusicTrackDB.PublicOptionsDB(h.e(publicOptions.getSongName()), h.e(publicOptions.getArtistName()));
    }

    public static final MusicTrackDB toTrackDb(MusicCatalogResponse.Track track) {
        MusicTrackDB.PublicOptionsDB publicOptionsDB;
        Intrinsics.checkNotNullParameter(track, "<this>");
        int id = h.c(track.getId());
        MusicCatalogResponse.Track.Resized resized = track.getResized();
        MusicCatalogResponse.Track.Resized.LingoMusic lingoMusic;
        MusicCatalogResponse.Track.Resized.LingoMusic.Original original;
        String originalUrl;
        // Walks the same null chain as toPlaylistDb, here over the Track nested types.
        if (resized != null && (lingoMusic = resized.getLingoMusic()) != null && (original = lingoMusic.getOriginal()) != null) {
            originalUrl = original.getUrl();
        } else {
            originalUrl = null;
        }
        String resizedImage = h.e(originalUrl);
        // A blank resized image falls back to the thumbnail
        String image = StringsKt.isBlank(resizedImage) ? h.e(track.getThumbnail()) : resizedImage;
        int showId = h.c(track.getShowId());
        String showPublicName = h.e(track.getShowPublicName());
        String name = h.e(track.getName());
        MusicCatalogResponse.Track.PublicOptions publicOptions = track.getPublicOptions();
        // Public options stay null when absent instead of becoming a PublicOptionsDB with empty
        // names.
        if (publicOptions != null) {
            publicOptionsDB = toPublicOptionsDb(publicOptions);
        } else {
            publicOptionsDB = null;
        }
        return new MusicTrackDB(id, image, showId, showPublicName, name, publicOptionsDB);
    }

    /**
     * Each list is copied into an ArrayList pre-sized by collectionSizeOrDefault, which uses the
     * collection size or 10 when the Iterable is not a Collection. For example, 3 tracks give
     * capacity 3. Element order is kept as received, and a null list becomes emptyList, so none of
     * the four lists in the result is null.
     */
    public static final a toMusicCatalogDb(MusicCatalogResponse musicCatalogResponse, int index) {
        List list;
        Intrinsics.checkNotNullParameter(musicCatalogResponse, "<this>");
        Iterable<MusicCatalogResponse.Item> items = musicCatalogResponse.getItems();
        if (items != null) {
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (MusicCatalogResponse.Item item : items) {
                list.add(toMusicItemDb(item));
            }
        } else {
            list = null;
        }
        List itemsDb = list == null ? CollectionsKt.emptyList() : list;
        Iterable<MusicCatalogResponse.Track> tracks = musicCatalogResponse.getTracks();
        List trackList = null;
        if (tracks != null) {
            trackList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10));
            for (MusicCatalogResponse.Track track : tracks) {
                trackList.add(toTrackDb(track));
            }
        }
        List tracksDb = trackList == null ? CollectionsKt.emptyList() : trackList;
        Iterable<MusicCatalogResponse.Artist> artists = musicCatalogResponse.getArtists();
        List artistList = null;
        if (artists != null) {
            artistList = new ArrayList(CollectionsKt.collectionSizeOrDefault(artists, 10));
            for (MusicCatalogResponse.Artist artist : artists) {
                artistList.add(toArtistDb(artist));
            }
        }
        List artistsDb = artistList == null ? CollectionsKt.emptyList() : artistList;
        Iterable<MusicCatalogResponse.Playlist> playlists = musicCatalogResponse.getPlaylists();
        List playlistList = null;
        if (playlists != null) {
            playlistList = new ArrayList(CollectionsKt.collectionSizeOrDefault(playlists, 10));
            for (MusicCatalogResponse.Playlist playlist : playlists) {
                playlistList.add(toPlaylistDb(playlist));
            }
        }
        // index is the first constructor argument. The playlist list gets the same null-to-empty
        // fallback inline here.
        return new a(index, itemsDb, tracksDb, artistsDb, playlistList == null ? CollectionsKt.emptyList() : playlistList);
    }
}
