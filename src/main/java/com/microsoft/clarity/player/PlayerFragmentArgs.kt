/*
 * Rebuilds the player's arguments from a Bundle or a SavedStateHandle. Both read the same three
 * keys, both require playerContent, and the two flags default to false when absent.
 */
package com.microsoft.clarity.player

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyreza.presentation.home.player.models.PlayerContent

/**
 * The player destination's arguments: what to play, whether it was opened from the music catalog,
 * and whether it is a trailer.
 */
data class PlayerFragmentArgs(
    val playerContent: PlayerContent,
    val isMusicCatalog: Boolean = false,
    val isTrailer: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
            // Setting the class loader lets the bundle find the PlayerContent class when it
            // unparcels that value.
            bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
            // A missing playerContent gives null here, which is turned into an
            // IllegalArgumentException naming the argument.
            val content = BundleCompat.getParcelable(bundle, "playerContent", PlayerContent::class.java)
                ?: throw IllegalArgumentException("Argument \"playerContent\" is missing")
            return PlayerFragmentArgs(
                content,
                bundle.getBoolean("isMusicCatalog", false),
                bundle.getBoolean("isTrailer", false),
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerFragmentArgs = PlayerFragmentArgs(
            savedStateHandle.get<PlayerContent>("playerContent")
                ?: throw IllegalArgumentException("Argument \"playerContent\" is missing"),
            savedStateHandle.get<Boolean>("isMusicCatalog") ?: false,
            savedStateHandle.get<Boolean>("isTrailer") ?: false,
        )
    }
}
