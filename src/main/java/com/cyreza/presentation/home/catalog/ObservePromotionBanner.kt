/*
 * Feeds promotionBannerFlow into a new PromotionBannerCollector while the view lifecycle is at
 * least the given state; dropping below cancels collection, and returning starts a fresh one.
 */
package com.cyreza.presentation.home.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observePromotionBanner(fragment: Fragment, state: Lifecycle.State, catalogFragment: CatalogFragment) {
 fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
 catalogFragment.viewModel.promotionBannerFlow.collect(PromotionBannerCollector(catalogFragment))
 }
}
