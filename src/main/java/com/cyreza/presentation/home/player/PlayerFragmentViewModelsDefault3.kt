/*
 * Supplies the ViewModelStore of an owner held in a Lazy, so the owner is resolved only when this
 * function is invoked and not when it is constructed.
 */
package com.cyreza.presentation.home.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PlayerFragmentViewModelsDefault3(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        viewModelLazy.value.viewModelStore
}
