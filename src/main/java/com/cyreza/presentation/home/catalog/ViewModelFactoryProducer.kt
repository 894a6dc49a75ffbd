/*
 * Picks the ViewModelProvider.Factory for a view model kept in a lazily given owner, preferring
 * that owner's default factory and otherwise using the fragment's own default factory.
 */
package com.cyreza.presentation.home.catalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

final class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Use the owner's factory when it offers one, else the fragment's
        val ownerValue = owner.value
        val defaultsOwner = if (ownerValue is HasDefaultViewModelProviderFactory) ownerValue else null
        if (defaultsOwner != null) {
            val defaultViewModelProviderFactory = defaultsOwner.defaultViewModelProviderFactory
            // A null factory from the owner is treated like a missing one and falls through to the
            // fragment's default.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Also reached when the owner implements only ViewModelStoreOwner and offers no default
        // factory.
        return fragment.defaultViewModelProviderFactory
    }
}
