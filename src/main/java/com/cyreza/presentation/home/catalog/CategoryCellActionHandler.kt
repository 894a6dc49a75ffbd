/*
 * Turns a category cell click into a plain function value by handing every CellAction unchanged to
 * the view model's handleCellAction.
 */
package com.cyreza.presentation.home.catalog

import com.cyreza.presentation.home.catalog.models.CellAction

/* compiled from: CatalogFragment.kt */
internal class CategoryCellActionHandler(viewModel: CatalogViewModel) : Function1<CellAction, Unit> {
 private final val viewModel: CatalogViewModel

 init {
 this.viewModel = viewModel
 }

 override fun invoke(action: CellAction): Unit {
 this.viewModel.handleCellAction(action)
 }
}
