/*
 * Rebuilds the account-settings screen's arguments from a navigation bundle: a required parcelable
 * subscription and the e-mail, read as the title.
 */
package com.microsoft.clarity.fragment

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.cyreza.presentation.home.settings.account.Subscription

/**
 * The account-settings screen's arguments (SettingsDirections.actionSettingsToAccountSettings):
 * the subscription, and the user's e-mail, which is the screen's title.
 */
class AccountSettingsFragmentArgs(val subscription: Subscription, val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSettingsFragmentArgs {
            // Sets the bundle's class loader to Subscription's before reading, so the parcelable
            // can be unmarshalled.
            bundle.classLoader = Subscription::class.java.classLoader
            // A missing subscription makes requireNotNull throw IllegalArgumentException, while a
            // missing userEmail key gives an empty title.
            return AccountSettingsFragmentArgs(
                requireNotNull(BundleCompat.getParcelable(bundle, "subscription", Subscription::class.java)),
                bundle.getString("userEmail").orEmpty(),
            )
        }
    }
}
