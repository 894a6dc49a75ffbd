/*
 * Resolves CreationExtras for a view model whose store owner is given lazily: non-null extras from
 * extrasProducer come first, then the owner's default extras, then CreationExtras.Empty.
 */
package com.cyreza.presentation.home.catalog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

final class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Fall back to the owner's defaults, or empty extras if it has none
        val ownerValue = owner.value
        val defaultsOwner = if (ownerValue is HasDefaultViewModelProviderFactory) ownerValue else null
        if (defaultsOwner != null) {
            return defaultsOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
