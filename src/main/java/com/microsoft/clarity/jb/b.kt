package com.microsoft.clarity.jb

import com.cyreza.domain.models.catalog.BaseDomainCategory
import com.cyreza.domain.models.catalog.PromotionBanner
import kotlinx.coroutines.flow.Flow

/**
 * CatalogRepository: the catalogs (main, kids, Netflix) fetched from the server, stored in the
 * database and read back as flows. Implemented by com.cyreza.data.repositories.CatalogRepositoryImpl.
 */
interface b {
    /** Removes an entry from my list, on the server and then in the given catalog. */
    suspend fun a(catalogType: String, structureId: Int)

    /** Syncs the continue-watching row of a catalog. */
    suspend fun b(catalogType: String)

    /** The promotion banners. */
    suspend fun c(): List<PromotionBanner>

    /** Syncs the my-list row of a catalog. */
    suspend fun d(catalogType: String)

    /** The stored catalog of a type. */
    fun e(catalogType: String): Flow<com.microsoft.clarity.kb.a<List<BaseDomainCategory>>>

    /** Syncs the given catalogs, one after another; ignored while a sync runs. */
    suspend fun f(catalogTypes: List<String>)
}
