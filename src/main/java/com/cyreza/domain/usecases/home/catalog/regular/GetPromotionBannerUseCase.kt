package com.cyreza.domain.usecases.home.catalog.regular

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.catalog.PromotionBanner
import com.microsoft.clarity.coroutines.CoroutineDispatcher
import com.microsoft.clarity.repositories.CatalogRepository
import com.microsoft.clarity.storage.AppSharedPreferences

class GetPromotionBannerUseCase(
    private val catalogRepository: CatalogRepository,
    dispatcher: CoroutineDispatcher,
    private val localStorage: AppSharedPreferences
) : UseCase<Unit, PromotionBanner?>(dispatcher) {
    // First banner whose id is not in the locally stored set of hidden banners
    override suspend fun execute(params: Unit): PromotionBanner? {
        // Hidden ids are stored as strings, so each banner id is compared through toString; the
        // hidden set is read again for every banner tested. Returns null when there are no banners
        // or all are hidden.
        return catalogRepository.getPromotionBanners().firstOrNull { promotionBanner ->
            !localStorage.getHiddenPromotionBannerIds().contains(promotionBanner.id.toString())
        }
    }
}
