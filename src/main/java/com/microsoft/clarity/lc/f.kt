package com.microsoft.clarity.lc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the premium recommendation pop-up (UpdateToPremiumRecommendationDialogFragmentArgs):
 * the status it shows, an UpdateToPremiumRecommendationPopupStatus value.
 */
class f(val statusValue: Int) : NavArgs {

    /**
     * Both read the key "status". A bundle without it gives 0, while a saved state without it
     * throws IllegalStateException from checkNotNull.
     */
    companion object {
        /** The arguments from the destination's bundle. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): f = f(bundle.getInt("status"))

        /** The arguments as the navigation saved them in a view model's state. */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): f =
            f(checkNotNull(savedStateHandle.get<Int>("status")))
    }
}
