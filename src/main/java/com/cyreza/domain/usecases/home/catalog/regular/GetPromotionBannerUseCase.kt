/*
 * Returns the first banner from the catalog repository whose id is not in localStorage.t(). It
 * returns null if the repository list is empty or every id is in that collection.
 */
package com.cyreza.domain.usecases.home.catalog.regular

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.catalog.PromotionBanner
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.b as CatalogRepository
import com.microsoft.clarity.tb.f as AppSharedPreferences
import javax.inject.Inject

class GetPromotionBannerUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository,
    dispatcher: CoroutineDispatcher,
    private val localStorage: AppSharedPreferences
) : UseCase<Unit, PromotionBanner?>(dispatcher) {
    // First banner whose id is not in the locally stored set of hidden banners
    override suspend fun execute(params: Unit): PromotionBanner? {
        // Ids are compared through toString, and t() is called again for each banner checked.
        return catalogRepository.c().firstOrNull { promotionBanner ->
            !localStorage.t().contains(promotionBanner.id.toString())
        }
    }
}
