/*
 * Sends the view model's actionFlow to a NavigationEventCollector, scoped to the view lifecycle
 * rather than the fragment's, so collection stops when the view is destroyed.
 */
package com.cyreza.presentation.home.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observePromotionBannerNavigationEvents(fragment: Fragment, state: Lifecycle.State, catalogFragment: CatalogFragment) {
 fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
 catalogFragment.viewModel.actionFlow.collect(NavigationEventCollector(catalogFragment))
 }
}
