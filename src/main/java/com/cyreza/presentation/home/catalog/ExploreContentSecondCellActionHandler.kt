/*
 * A second explore content handler that, like the others, passes every CellAction unchanged to the
 * view model's handleCellAction, with no filtering.
 */
package com.cyreza.presentation.home.catalog

import com.cyreza.presentation.home.catalog.models.CellAction

/* compiled from: CatalogFragment.kt */
internal class ExploreContentSecondCellActionHandler(viewModel: CatalogViewModel) : Function1<CellAction, Unit> {
 private final val viewModel: CatalogViewModel

 init {
 this.viewModel = viewModel
 }

 override fun invoke(action: CellAction): Unit {
 this.viewModel.handleCellAction(action)
 }
}
