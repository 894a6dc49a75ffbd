/*
 * Keeps the catalog's bottom margin in step with the home screen's bottom navigation height by
 * collecting it into BottomMarginObserver while the view is at least in the given state.
 */
package com.cyreza.presentation.home.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyreza.presentation.home.HomeActivity

internal suspend fun setDailyChallengeBannerMargin(fragment: Fragment, state: Lifecycle.State, catalogFragment: CatalogFragment) {
 fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
 // Any link in this chain can end it quietly: no activity, a non-HomeActivity host, a null
 // bottomNavHeightState or a null flow result means nothing is collected this round.
 catalogFragment.activity?.let { activity ->
 (activity as? HomeActivity)?.let { home ->
 home.bottomNavHeightState?.let { heightState ->
 kotlinx.coroutines.flow.c.t(heightState)?.let { heightFlow ->
 heightFlow.collect(BottomMarginObserver(catalogFragment))
 }
 }
 }
 }
 }
}
