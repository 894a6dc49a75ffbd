package com.microsoft.clarity.jb

import com.cyreza.domain.models.filter.FilterCategoryDomainModel
import com.cyreza.domain.models.music.MusicArtist
import com.cyreza.domain.models.music.MusicCatalog
import com.cyreza.domain.models.music.MusicPlaylist
import com.cyreza.domain.models.music.MusicSearchShow
import kotlinx.coroutines.flow.Flow

/**
 * MusicRepository: the music catalog (cached in the database), search, filters, artists and
 * playlists. Implemented by com.cyreza.data.repositories.MusicRepositoryImpl. The one-letter
 * members are the names the main build's callers use; the others keep the implementation's names.
 */
interface l {
    /** The cached catalog of the current language pair, as it changes. */
    fun a(): Flow<MusicCatalog>

    /** The music found for a query and a filter. */
    suspend fun b(query: String?, filter: String?): List<MusicSearchShow>

    /** Fetches the catalog and replaces the cached one. */
    suspend fun d(query: String?)

    /**
     * These keep the implementation's names. getArtist and getMusicPlaylist take the id as a
     * nullable String.
     */
    suspend fun getFilterList(): List<FilterCategoryDomainModel>
    suspend fun getArtist(id: String?): MusicArtist
    /**
     * Unlike b, this returns a flow of kb.a values, which can carry loading and failure as well as
     * the results.
     */
    fun searchMusic(searchQuery: String): Flow<com.microsoft.clarity.kb.a<List<MusicSearchShow>>>
    suspend fun getMusicPlaylist(id: String?): MusicPlaylist
}
