/*
 * Holds the daily challenge start dialog's one argument, the challenge type, read from a
 * navigation bundle.
 */
package com.microsoft.clarity.gc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * DailyChallengeStartDialogFragmentArgs: a() the challenge type (dailyChallengeStartDialogFragment's
 * challengeType).
 */
class d(private val challengeType: String) : NavArgs {
    fun a(): String = challengeType

    companion object {
        /**
         * A bundle without challengeType makes requireNotNull throw IllegalArgumentException with
         * the missing-argument message.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): d =
            d(requireNotNull(bundle.getString("challengeType")) { "Argument \"challengeType\" is missing" })
    }
}
