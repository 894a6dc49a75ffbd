package com.microsoft.clarity.cd

import androidx.lifecycle.SavedStateHandle

/**
 * Arguments of the change-language screen (ChangeLanguageFragmentArgs): b() whether the back button
 * shows (false when the argument is absent).
 */
class g(private val backButtonVisible: Boolean) {
    fun b(): Boolean = backButtonVisible

    /**
     * The key must match the argument's name, backButtonVisible. A missing key reads as false, so
     * the back button stays hidden.
     */
    companion object {
        /** The arguments as the navigation saved them in the view model's state. */
        @JvmStatic
        fun a(savedStateHandle: SavedStateHandle): g =
            g(savedStateHandle.get<Boolean>("backButtonVisible") ?: false)
    }
}
