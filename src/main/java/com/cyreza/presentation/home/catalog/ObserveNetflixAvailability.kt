/*
 * Runs the availability collector for the catalog fragment while its view lifecycle is at least
 * the given state, restarting it on each return to that state.
 */
package com.cyreza.presentation.home.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeNetflixAvailability(fragment: Fragment, state: Lifecycle.State, catalogFragment: CatalogFragment) {
 fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
 netflixAvailabilityCollector(catalogFragment)
 }
}
