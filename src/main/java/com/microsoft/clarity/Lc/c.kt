package com.microsoft.clarity.Lc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * SubtitlesSettingsDialogFragmentArgs: the arguments of the subtitle settings sheet (whether a Cast
 * device plays, whether the episode has a transliteration, whether a mash-up is offered), read from
 * its bundle or saved state; each defaults to false, as the destination declares.
 */
class c(
    private val isActiveChromecast: Boolean,
    private val isTransliterationAvailable: Boolean,
    private val isMashupAvailable: Boolean
) : NavArgs {
    /**
     * The getter letters are mixed: c() returns the third argument and d() the second.
     */
    fun b(): Boolean = isActiveChromecast
    fun d(): Boolean = isTransliterationAvailable
    fun c(): Boolean = isMashupAvailable

    companion object {
        /**
         * getBoolean gives false for an absent key, matching the declared defaults.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): c = c(
            bundle.getBoolean("isActiveChromecast"),
            bundle.getBoolean("isTransliterationAvailable"),
            bundle.getBoolean("isMashupAvailable")
        )

        /**
         * From saved state, a missing key also reads as false, so neither reader throws.
         */
        @JvmStatic
        fun a(savedStateHandle: SavedStateHandle): c = c(
            savedStateHandle["isActiveChromecast"] ?: false,
            savedStateHandle["isTransliterationAvailable"] ?: false,
            savedStateHandle["isMashupAvailable"] ?: false
        )
    }
}
