package com.cyreza.di.temporary

import com.cyreza.domain.models.catalog.BaseDomainCategory
import com.cyreza.domain.models.catalog.PromotionBanner
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * TEMPORARY, never lands on main: lets HomeActivity and the screens that refer to it compile on the
 * helpers' branches until CatalogRepositoryImpl is bound. The lead removes it when merging.
 */
@Module
@InstallIn(SingletonComponent::class)
object TemporaryCatalogRepositoryModule {
    @Provides
    fun provideCatalogRepository(): com.microsoft.clarity.jb.b = object : com.microsoft.clarity.jb.b {
        override suspend fun a(catalogType: String, structureId: Int) {}
        override suspend fun b(catalogType: String) {}
        override suspend fun c(): List<PromotionBanner> = emptyList()
        override suspend fun d(catalogType: String) {}
        override fun e(catalogType: String): Flow<com.microsoft.clarity.kb.a<List<BaseDomainCategory>>> = emptyFlow()
        override suspend fun f(catalogTypes: List<String>) {}
    }
}
