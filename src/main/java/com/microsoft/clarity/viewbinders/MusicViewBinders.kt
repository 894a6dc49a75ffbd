/*
 * Turns the music catalog's playlists, tracks and artists into row models through the Ra.a
 * mappers. It then binds each row model to a catalog row whose title is formatted with the content
 * language and whose entries pair a label with a tap handler. A tap never navigates by itself: it
 * hands a MusicClickAction to onClickAction. The playlist and artist rows share the given recycled
 * view pool; the songs row passes null.
 */
package com.microsoft.clarity.viewbinders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.domain.models.music.MusicCatalog
import com.cyreza.presentation.home.catalog.adapter.CatalogRowViewBinder
import com.cyreza.presentation.music.catalog.model.MusicClickAction
import com.microsoft.clarity.items.ArtistItem
import com.microsoft.clarity.od.c as MusicSong
import com.microsoft.clarity.od.d as MusicPlaylistCell
import javax.inject.Inject

/** The music screen's playlists row. */
data class MusicPlaylistsRow(val playlists: List<MusicPlaylistCell>)

/** The music screen's songs row. */
data class MusicSongsRow(val songs: List<MusicSong>)

/** The music screen's artists row. */
data class MusicArtistsRow(val artists: List<ArtistItem>)

/** The number of gradients a playlist's screen can open with. */
private const val GRADIENTS = 8

/** Builds the playlists row; each playlist gets the next of the playlist screen's gradients. */
class MusicPlaylistsRowMapper @Inject constructor() : com.microsoft.clarity.Ra.a<@JvmSuppressWildcards List<MusicCatalog.Playlist>, MusicPlaylistsRow> {
    /**
     * The gradient cycles by list position: indexes 0 to 7 get gradients 0 to 7, index 8 wraps to
     * 0 and index 9 to 1. A tap on the playlist then passes this gradient on with its slug.
     */
    override fun a(input: List<MusicCatalog.Playlist>) = MusicPlaylistsRow(
        input.mapIndexed { index, it -> MusicPlaylistCell(index % GRADIENTS, it.slug, it.title, it.thumbnail, it.description) }
    )
}

/** Builds the songs row. */
class MusicSongsRowMapper @Inject constructor() : com.microsoft.clarity.Ra.a<@JvmSuppressWildcards List<MusicCatalog.Track>, MusicSongsRow> {
    override fun a(input: List<MusicCatalog.Track>) = MusicSongsRow(
        input.map {
            // The song name falls back to the track's name when publicOptions or its songName is
            // null, whereas the artist name becomes empty. Arguments are positional, so their
            // order must match MusicSong's constructor.
            MusicSong(
                it.id, it.thumbnail, it.publicOptions?.artistName.orEmpty(), it.publicOptions?.songName ?: it.name,
                it.showId, it.showPublicName, it.name
            )
        }
    )
}

/** Builds the artists row. */
class MusicArtistsRowMapper @Inject constructor() : com.microsoft.clarity.Ra.a<@JvmSuppressWildcards List<MusicCatalog.Artist>, MusicArtistsRow> {
    /**
     * Keeps each artist's id, slug, thumbnail and title; a tap on the row uses only the slug.
     */
    override fun a(input: List<MusicCatalog.Artist>) = MusicArtistsRow(input.map { ArtistItem(it.id, it.slug, it.thumbnail, it.title) })
}

/** The playlists row: a tap opens the playlist with its gradient. */
class MusicPlaylistViewBinder(
    private val contentLanguage: String,
    recycledViewPool: RecyclerView.RecycledViewPool,
    private val onClickAction: (MusicClickAction) -> Unit,
) : CatalogRowViewBinder<MusicPlaylistsRow>(MusicPlaylistsRow::class.java, recycledViewPool) {

    /**
     * The title string is formatted with the content language; the songs and artists titles below
     * work the same way.
     */
    override fun title(model: MusicPlaylistsRow, context: Context): CharSequence =
        context.getString(R.string.music_playlists_title, contentLanguage)

    /**
     * Each entry is labelled with the playlist's title, and its lambda captures that playlist, so
     * a tap reports that playlist's own slug and gradient.
     */
    override fun entries(model: MusicPlaylistsRow, context: Context): List<Pair<String, () -> Unit>> =
        model.playlists.map { it.title to { onClickAction(MusicClickAction.Playlist(it.slug, it.gradientPosition)) } }
}

/** The songs row: a tap plays the song. */
class MusicSongViewBinder(
    private val contentLanguage: String,
    private val onClickAction: (MusicClickAction) -> Unit,
) : CatalogRowViewBinder<MusicSongsRow>(MusicSongsRow::class.java, null) {

    override fun title(model: MusicSongsRow, context: Context): CharSequence =
        context.getString(R.string.music_songs_title, contentLanguage)

    /**
     * Entries are labelled with songName, already resolved by the mapper; a tap passes the song
     * converted by toPlayerContent.
     */
    override fun entries(model: MusicSongsRow, context: Context): List<Pair<String, () -> Unit>> =
        model.songs.map { it.songName to { onClickAction(MusicClickAction.Show(it.toPlayerContent())) } }
}

/** The artists row: a tap opens the artist. */
class MusicArtistViewBinder(
    private val contentLanguage: String,
    recycledViewPool: RecyclerView.RecycledViewPool,
    private val onClickAction: (MusicClickAction) -> Unit,
) : CatalogRowViewBinder<MusicArtistsRow>(MusicArtistsRow::class.java, recycledViewPool) {

    override fun title(model: MusicArtistsRow, context: Context): CharSequence =
        context.getString(R.string.music_artists_title, contentLanguage)

    /**
     * Only the artist's slug travels with the tap.
     */
    override fun entries(model: MusicArtistsRow, context: Context): List<Pair<String, () -> Unit>> =
        model.artists.map { it.title to { onClickAction(MusicClickAction.Artist(it.slug)) } }
}
