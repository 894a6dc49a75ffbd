package com.cyreza.presentation.home.review_and_learn.review_list

import androidx.fragment.app.Fragment
import delegate.LazyProvider
import kotlin.reflect.KProperty

// Lazily reads the fragment argument stored under the delegated property's name.
class ArgumentDelegate : LazyProvider {
    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<Long> {
        return lazy {
            // Throws if the fragment has no arguments bundle at all.
            val arguments = (thisRef as Fragment).arguments
                ?: throw RuntimeException("No arguments passed")
            // A missing key or a non-Long value fails this cast on first read.
            arguments.get(prop.name) as Long
        }
    }

}
