/*
 * Reads the search screen's flag under the key "isMusic" from a Bundle or a SavedStateHandle. A
 * missing key gives false in both cases, the same as the constructor's default.
 */
package com.microsoft.clarity.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * SearchFragmentArgs: the search screen's argument, whether it searches music.
 */
class SearchNavArgs(val isMusic: Boolean = false) : NavArgs {

    fun isMusicSearch(): Boolean = isMusic

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchNavArgs = SearchNavArgs(bundle.getBoolean("isMusic", false))

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchNavArgs =
            SearchNavArgs(savedStateHandle.get<Boolean>("isMusic") ?: false)
    }
}
