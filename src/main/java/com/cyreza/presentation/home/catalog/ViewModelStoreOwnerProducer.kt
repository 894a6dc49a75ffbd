/*
 * Forwards each call to ownerProducer and returns its owner unchanged; nothing is cached, so every
 * invoke runs the wrapped producer again.
 */
package com.cyreza.presentation.home.catalog

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

final class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
