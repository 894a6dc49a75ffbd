/*
 * Adapts a CatalogFragment receiver into a (CellAction) -> Unit callback; unlike the sibling
 * handlers it routes actions to the fragment instead of CatalogViewModel.
 */
package com.cyreza.presentation.home.catalog

import com.cyreza.presentation.home.catalog.models.CellAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PromotedShowNetflixLoginHandler(receiver: Any?) :
    Function1<CellAction, Unit>,
    FunctionReferenceImpl(
        1,
        receiver,
        CatalogFragment::class.java,
        "checkNetflixLogin",
        "checkNetflixLogin(Lcom/cyreza/presentation/home/catalog/models/CellAction;)V",
        0
    ) {
    /**
     * Each call casts the receiver to CatalogFragment, so any other receiver, null included, fails
     * here rather than at construction.
     */
    override fun invoke(p1: CellAction) {
        (this.receiver as CatalogFragment).checkNetflixLogin(p1)
    }
}
