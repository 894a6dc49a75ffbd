/*
 * Returns the ViewModelStore of the lazily supplied owner; the first call forces the Lazy, and
 * later calls reuse that same owner.
 */
package com.cyreza.presentation.home.catalog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

final class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
