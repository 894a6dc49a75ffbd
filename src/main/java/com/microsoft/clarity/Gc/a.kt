package com.microsoft.clarity.Gc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * AfterWatchDialogFragmentArgs: the arguments of the after-watch sheet (whether the user closed the
 * episode, the words collected, the episode), read from its bundle or saved state.
 */
class a(
    private val isClosedByUser: Boolean,
    private val collectedWordsCount: Int,
    private val episodeId: Int
) : NavArgs {
    fun b(): Int = collectedWordsCount
    fun d(): Boolean = isClosedByUser
    fun f(): Int = episodeId

    companion object {
        /**
         * Bundle reads need no key: absent values come back as false and 0.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): a = a(
            bundle.getBoolean("isClosedByUser"),
            bundle.getInt("collectedWordsCount"),
            bundle.getInt("episodeId")
        )

        /**
         * From saved state, a missing collectedWordsCount becomes 0, while a missing
         * isClosedByUser or episodeId throws IllegalArgumentException.
         */
        @JvmStatic
        fun a(savedStateHandle: SavedStateHandle): a = a(
            requireNotNull(savedStateHandle["isClosedByUser"]),
            savedStateHandle["collectedWordsCount"] ?: 0,
            requireNotNull(savedStateHandle["episodeId"])
        )
    }
}
