/*
 * Builds the CreationExtras for a view model request through three fallbacks: the extras from a
 * caller-supplied producer, then the default extras of the lazily resolved owner, and finally
 * CreationExtras.Empty.
 */
package com.cyreza.presentation.home.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PlayerFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The producer is optional, and a producer that returns null does not end the lookup;
        // control falls through to the owner's defaults.
        extrasProducer?.invoke()?.let { return it }

        val owner = viewModelLazy.value
        val result = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return result ?: CreationExtras.Empty
    }
}
