package com.cyreza.presentation.games.cancelgame

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of cancelQuizDialogFragment: a() whether the game is a daily challenge.
 */
class CancelQuizDialogFragmentArgs(private val isDailyChallenge: Boolean) : NavArgs {
    fun a(): Boolean = isDailyChallenge

    companion object {
        /**
         * A bundle without isDailyChallenge reads as false; QuizzesDialogFragment puts it under
         * this key.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelQuizDialogFragmentArgs =
            CancelQuizDialogFragmentArgs(bundle.getBoolean("isDailyChallenge", false))
    }
}
