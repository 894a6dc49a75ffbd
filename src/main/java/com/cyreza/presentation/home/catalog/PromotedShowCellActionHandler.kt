/*
 * Exposes a CatalogViewModel receiver as a (CellAction) -> Unit callback whose every invocation
 * goes to handleCellAction.
 */
package com.cyreza.presentation.home.catalog

import com.cyreza.presentation.home.catalog.models.CellAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PromotedShowCellActionHandler(receiver: Any?) :
    Function1<CellAction, Unit>,
    FunctionReferenceImpl(
        1,
        receiver,
        CatalogViewModel::class.java,
        "handleCellAction",
        "handleCellAction(Lcom/cyreza/presentation/home/catalog/models/CellAction;)V",
        0
    ) {
    /**
     * The receiver is cast on each call, so a receiver that is not a CatalogViewModel, null
     * included, fails here rather than at construction.
     */
    override fun invoke(p1: CellAction) {
        (this.receiver as CatalogViewModel).handleCellAction(p1)
    }
}
