package com.microsoft.clarity.Mc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * WordListDialogFragmentArgs: the arguments of the episode's word list sheet (the show and the
 * episode), read from its bundle or saved state.
 */
class f(private val showId: Int, private val episodeId: Int) : NavArgs {
    fun a(): Int = showId
    fun b(): Int = episodeId

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): f {
            // Each key must be present, because getInt alone would give 0 for a missing one.
            require(bundle.containsKey("showId")) { "Required argument \"showId\" is missing" }
            require(bundle.containsKey("episodeId")) { "Required argument \"episodeId\" is missing" }
            return f(bundle.getInt("showId"), bundle.getInt("episodeId"))
        }

        /**
         * Missing saved-state values throw IllegalArgumentException from requireNotNull.
         */
        @JvmStatic
        fun a(savedStateHandle: SavedStateHandle): f = f(
            requireNotNull(savedStateHandle["showId"]),
            requireNotNull(savedStateHandle["episodeId"])
        )
    }
}
