/*
 * Rebuilds the say-it sheet's two required Parcelable arguments from either a Bundle or a
 * SavedStateHandle. Both paths use the keys sayItWordModel and analyticModel. A missing value
 * stops creation with an IllegalArgumentException.
 */
package com.microsoft.clarity.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyreza.presentation.sayit.SayItAnalyticModel
import com.cyreza.presentation.sayit.SayItWordModel

/**
 * The arguments of the say-it sheet (the phrase to say and the analytics model), read from its
 * bundle or saved state.
 */
class SayItDialogFragmentArgs(
    val sayItWordModel: SayItWordModel,
    val analyticModel: SayItAnalyticModel,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SayItDialogFragmentArgs {
            // The class loader is set before reading so that getParcelable can find the app's own
            // Parcelable classes; without it, unparcelling can fail to find them.
            bundle.classLoader = SayItDialogFragmentArgs::class.java.classLoader
            return SayItDialogFragmentArgs(
                requireNotNull(bundle.getParcelable("sayItWordModel")),
                requireNotNull(bundle.getParcelable("analyticModel")),
            )
        }

        /**
         * Unlike fromBundle, saved state already holds the objects themselves, so no class loader
         * is needed.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SayItDialogFragmentArgs =
            SayItDialogFragmentArgs(
                requireNotNull(savedStateHandle["sayItWordModel"]),
                requireNotNull(savedStateHandle["analyticModel"]),
            )
    }
}
