package com.microsoft.clarity.vd

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * MusicPlaylistFragmentArgs (obfuscated name vd.l): the playlist's slug (c()) and the gradient its
 * screen shows (b()).
 */
class l(private val slug: String, private val gradientPosition: Int = 0) : NavArgs {

    fun c(): String = slug

    fun b(): Int = gradientPosition

    /**
     * Both builders read the same keys, slug and gradientPosition; renaming a key means changing
     * both.
     */
    companion object {
        /**
         * A missing slug throws IllegalArgumentException; a missing gradientPosition falls back to
         * 0, as the constructor default does.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): l = l(
            requireNotNull(bundle.getString("slug")) { "Argument \"slug\" is missing" },
            bundle.getInt("gradientPosition", 0),
        )

        /** The arguments kept in the view model's saved state. */
        @JvmStatic
        fun a(savedStateHandle: SavedStateHandle): l = l(
            requireNotNull(savedStateHandle.get<String>("slug")) { "Argument \"slug\" is missing" },
            savedStateHandle.get<Int>("gradientPosition") ?: 0,
        )
    }
}
