/*
 * Navigation arguments for the artist screen: a single required string, the slug, read from a
 * Bundle or from a SavedStateHandle under the key "slug".
 */
package com.microsoft.clarity.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of the musicArtistFragment destination: the artist's slug.
 */
data class MusicArtistFragmentArgs(val slug: String) : NavArgs {

    companion object {
        /**
         * Fails with an IllegalArgumentException whose message names the argument when the key is
         * absent or holds null, because slug has no default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MusicArtistFragmentArgs =
            MusicArtistFragmentArgs(requireNotNull(bundle.getString("slug")) { "Argument \"slug\" is missing" })

        /**
         * Reads the same key and applies the same check when the arguments come from a view
         * model's saved state.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MusicArtistFragmentArgs =
            MusicArtistFragmentArgs(requireNotNull(savedStateHandle.get<String>("slug")) { "Argument \"slug\" is missing" })
    }
}
