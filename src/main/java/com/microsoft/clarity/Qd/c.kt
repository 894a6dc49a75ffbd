package com.microsoft.clarity.Qd

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * WordDetailsDialogFragmentArgs: the word the sheet opens on (selectedWordId), the list it comes
 * from (wordType, or the episode's words when episodeId is set) and the dark background (isDarkMode).
 */
class c(
    private val selectedWordId: Long = 0L,
    val wordType: String? = null,
    private val isDarkMode: Boolean = false,
    val episodeId: Int = 0
) : NavArgs {
    fun b(): Boolean = isDarkMode
    fun c(): Long = selectedWordId

    /**
     * A missing key falls back to the constructor defaults: 0 for the word and the episode, false
     * for dark mode and null for wordType.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): c = c(
            bundle.getLong("selectedWordId", 0L),
            bundle.getString("wordType"),
            bundle.getBoolean("isDarkMode", false),
            bundle.getInt("episodeId", 0)
        )

        /**
         * Entries come back boxed, so a missing or null value is replaced by the same defaults the
         * bundle path uses.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): c = c(
            savedStateHandle.get<Long>("selectedWordId") ?: 0L,
            savedStateHandle.get<String>("wordType"),
            savedStateHandle.get<Boolean>("isDarkMode") ?: false,
            savedStateHandle.get<Int>("episodeId") ?: 0
        )
    }
}
