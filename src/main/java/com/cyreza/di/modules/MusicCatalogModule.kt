/*
 * Binds the mappers that turn lists from the music catalog into the music screen's rows, each to
 * the shared mapper interface a with its own input and output types.
 */
package com.cyreza.di.modules

import com.cyreza.domain.models.music.MusicCatalog
import com.microsoft.clarity.Ra.a
import com.microsoft.clarity.viewbinders.MusicArtistsRow
import com.microsoft.clarity.viewbinders.MusicArtistsRowMapper
import com.microsoft.clarity.viewbinders.MusicPlaylistsRow
import com.microsoft.clarity.viewbinders.MusicPlaylistsRowMapper
import com.microsoft.clarity.viewbinders.MusicSongsRow
import com.microsoft.clarity.viewbinders.MusicSongsRowMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The mappers that build the music screen's rows from the music catalog.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MusicCatalogModule {

    /**
     * Dagger keys a binding by its full generic type, so each input and output pair here is a
     * separate binding of a.
     */
    @Binds
    abstract fun bindBannerMapper(impl: com.microsoft.clarity.pd.c): a<List<MusicCatalog.Item>, com.microsoft.clarity.pd.b>

    @Binds
    abstract fun bindPlaylistsMapper(impl: MusicPlaylistsRowMapper): a<List<MusicCatalog.Playlist>, MusicPlaylistsRow>

    /**
     * Injecting a<List<MusicCatalog.Track>, MusicSongsRow> gets MusicSongsRowMapper.
     */
    @Binds
    abstract fun bindSongsMapper(impl: MusicSongsRowMapper): a<List<MusicCatalog.Track>, MusicSongsRow>

    @Binds
    abstract fun bindArtistsMapper(impl: MusicArtistsRowMapper): a<List<MusicCatalog.Artist>, MusicArtistsRow>
}
