package com.microsoft.clarity.wordmaster

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyreza.android.stg.R

/** Where Word Master goes (home_nav_graph). */
class WordMasterDialogFragmentDirections private constructor() {
    /**
     * Only the companion is used, since the private constructor keeps the class from being made;
     * the action carries no arguments.
     */
    companion object {
        /** The game settings (sound, start with the learning language). */
        fun actionWordMasterDialogFragmentToGameSettingsDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wordMasterDialogFragment_to_gameSettingsDialogFragment)
    }
}
