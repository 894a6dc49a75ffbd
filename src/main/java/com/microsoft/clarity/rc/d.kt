/*
 * Carries the streak dialog's one navigation argument, the challenge type, read from a Bundle.
 */
package com.microsoft.clarity.rc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * StreakDialogFragmentArgs: a() the challenge type (streakDialogFragment's challengeType).
 */
class d(private val challengeType: String) : NavArgs {
    fun a(): String = challengeType

    companion object {
        /**
         * A bundle without the key fails with IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): d =
            d(requireNotNull(bundle.getString("challengeType")) { "Argument \"challengeType\" is missing" })
    }
}
