/*
 * Chooses the ViewModelProvider.Factory for a view model request. When the lazily resolved owner
 * supplies a default factory of its own, that factory is used; otherwise the given fragment's
 * default factory is used.
 */
package com.cyreza.presentation.home.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PlayerFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value


        // An owner that implements only ViewModelStoreOwner has no factory of its own, so the
        // fragment's default factory fills the gap.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory

            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
