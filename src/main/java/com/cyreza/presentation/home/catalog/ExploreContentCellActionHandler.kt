/*
 * Forwards each CellAction from explore content cells unchanged to
 * CatalogViewModel.handleCellAction, the same route the category handler uses.
 */
package com.cyreza.presentation.home.catalog

import com.cyreza.presentation.home.catalog.models.CellAction

/* compiled from: CatalogFragment.kt */
internal class ExploreContentCellActionHandler(viewModel: CatalogViewModel) : Function1<CellAction, Unit> {
 private final val viewModel: CatalogViewModel

 init {
 this.viewModel = viewModel
 }

 override fun invoke(action: CellAction): Unit {
 this.viewModel.handleCellAction(action)
 }
}
