/*
 * Wraps the fragment as a CellAction callback, so each action goes to a check method on
 * CatalogFragment itself rather than to the view model.
 */
package com.cyreza.presentation.home.catalog

import com.cyreza.presentation.home.catalog.models.CellAction

/* compiled from: CatalogFragment.kt */
internal class ContinueWatchCellActionHandler(fragment: CatalogFragment) : Function1<CellAction, Unit> {
 private final val fragment: CatalogFragment

 init {
 this.fragment = fragment
 }

 override fun invoke(action: CellAction): Unit {
 this.fragment.checkNetflixLogin(action)
 }
}
