package com.microsoft.clarity.Kc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * PlaybackSpeedDialogFragmentArgs: the arguments of the playback speed dialog (the current rate),
 * read from its bundle.
 */
class c(private val currentSpeed: Float) : NavArgs {
    fun a(): Float = currentSpeed

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): c {
            // Fails with IllegalArgumentException when the key is absent, rather than letting
            // getFloat return 0.
            require(bundle.containsKey("currentSpeed")) { "Required argument \"currentSpeed\" is missing" }
            return c(bundle.getFloat("currentSpeed"))
        }
    }
}
