/*
 * Holds one required string navigation argument, read back from a Bundle under the key
 * challengeType.
 */
package com.microsoft.clarity.hc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * DailyChallengeIntroDialogFragmentArgs: a() the challenge type (dailyChallengeIntroDialogFragment's
 * challengeType).
 */
class c(private val challengeType: String) : NavArgs {
    fun a(): String = challengeType

    companion object {
        /**
         * JvmStatic makes fromBundle a static method, the form navArgs looks up by reflection.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): c =
            c(requireNotNull(bundle.getString("challengeType")) { "Argument \"challengeType\" is missing" })
    }
}
