/*
 * Wraps the Subscription read from a navigation bundle; a() returns it as stored.
 */
package com.microsoft.clarity.dd

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.cyreza.presentation.home.settings.account.Subscription
import com.microsoft.clarity.text.keys.ArgumentKeys

/**
 * The manage-subscription screen's arguments (OpenSubDirections): a() the subscription.
 */
class d(private val subscription: Subscription) : NavArgs {
    fun a(): Subscription = subscription

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): d {
            // The bundle's class loader is set first so the Parcelable Subscription can be
            // rebuilt. A missing or wrongly typed value makes requireNotNull throw
            // IllegalArgumentException.
            bundle.classLoader = Subscription::class.java.classLoader
            return d(requireNotNull(BundleCompat.getParcelable(bundle, ArgumentKeys.OPEN_SUB_ARGUMENT_KEY, Subscription::class.java)))
        }
    }
}
