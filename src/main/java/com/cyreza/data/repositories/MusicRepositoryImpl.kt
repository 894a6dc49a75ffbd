/*
 * Serves music data from a remote API and keeps the catalog in a local DAO cache. d() fetches the
 * catalog and upserts it under a key built from two localStorage values, and a() streams the row
 * under that key, so its collectors see each sync. The other calls map API responses straight to
 * domain models.
 */
package com.cyreza.data.repositories

import com.cyreza.data.db.dao.MusicDao
import com.cyreza.data.network.models.extensions.MusicDbMappersKt.toMusicCatalogDb
import com.cyreza.domain.models.music.MusicSearchShow
import com.cyreza.data.network.models.response.music.MusicCatalogResponse
import com.cyreza.data.network.models.response.music.MusicArtistResponseKt.toMusicArtist
import com.cyreza.data.network.models.response.music.MusicPlaylistResponseKt.toMusicPlaylist
import com.cyreza.data.network.models.response.toDomainModel
import com.cyreza.data.network.models.response.MusicSearchResponseKt.toMusicSearchShow
import com.cyreza.domain.models.music.MusicCatalog
import com.microsoft.clarity.bb.b
import com.microsoft.clarity.ce.f as orEmptyList
import com.microsoft.clarity.hb.e
import com.microsoft.clarity.jb.l
import com.microsoft.clarity.kb.a
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

internal class MusicRepositoryImpl @Inject constructor(
    private val restApi: e,
    private val musicDao: MusicDao,
    private val localStorage: f
) : l {

    // Cached catalog rows are keyed by an ordered combination of the two language ids
    private fun computeCacheKey(): Int {
        // Multiplying by 31 makes the order matter: e0()=2 and B()=5 give 67, while the swapped
        // pair gives 157.
        return 31 * localStorage.e0() + localStorage.B()
    }

    /**
     * The key is taken once, when a() is called. Nothing is emitted until a row exists, and an
     * equal catalog in a row is not re-emitted.
     */
    override fun a(): Flow<MusicCatalog> {
        return musicDao.getCatalogById(computeCacheKey())
            .filterNotNull()
            .map { b.a(it) }
            .distinctUntilChanged()
    }

    /**
     * A response with null data yields an empty list, not null.
     */
    override suspend fun b(query: String?, filter: String?): List<MusicSearchShow> {
        return restApi.x(query, filter).data?.map { toMusicSearchShow(it) }
            ?: emptyList()
    }

    override suspend fun getFilterList() = restApi.i().map { it.toDomainModel() }

    override suspend fun d(query: String?) {
        // The row is written under the key that a() reads, so an active a() flow for that key
        // receives it.
        val remoteCatalog: MusicCatalogResponse = restApi.k(query)
        musicDao.upsertCatalog(
            computeCacheKey(),
            toMusicCatalogDb(remoteCatalog, computeCacheKey())
        )
    }

    override suspend fun getArtist(id: String?) = toMusicArtist(restApi.e(id))

    override fun searchMusic(searchQuery: String) = flow {
        // The flow is cold: each collection emits a.b first and then repeats the request, so a
        // failure in u() reaches the collector after that first value.
        emit(a.b)
        val response = restApi.u(searchQuery)
        emit(a.c(response.data.orEmptyList().map { toMusicSearchShow(it) }))
    }

    /**
     * Catalog queries are keyed by an ordered combination of the e0() and B() values, so a read and a later sync
     * agree only if neither value changes in between.
     */
    override suspend fun getMusicPlaylist(id: String?) = toMusicPlaylist(restApi.g(id))
}
