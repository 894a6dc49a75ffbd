package com.microsoft.clarity.Kd

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The flashcards' arguments (destination reviewAndLearnFlashCardContainerFragment): the word to show
 * first, whether it is the daily challenge, the word type and encoded word list of the review tab,
 * the show the words are narrowed to (0: none) and how many words to ask for.
 */
class t(
    private val encodedData: String? = null,
    private val isDailyChallenge: Boolean = false,
    private val selectedWordId: Long = 0L,
    private val showId: Int = 0,
    private val total: Int = 0,
    private val wordType: String? = null,
) : NavArgs {
    fun b(): String? = encodedData
    fun c(): Boolean = isDailyChallenge
    fun d(): Long = selectedWordId
    fun e(): Int = showId
    fun f(): Int = total
    fun g(): String? = wordType

    /**
     * Both readers fall back to the constructor defaults for missing keys (null strings, false and
     * 0), so no argument is required.
     */
    companion object {
        /**
         * getLong and getInt need these exact types; a key stored as another type reads as the
         * default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): t = t(
            bundle.getString("encodedData"),
            bundle.getBoolean("isDailyChallenge", false),
            bundle.getLong("selectedWordId", 0L),
            bundle.getInt("showId", 0),
            bundle.getInt("total", 0),
            bundle.getString("wordType"),
        )

        /** fromSavedStateHandle */
        fun a(handle: SavedStateHandle): t = t(
            handle.get<String>("encodedData"),
            handle.get<Boolean>("isDailyChallenge") ?: false,
            handle.get<Long>("selectedWordId") ?: 0L,
            handle.get<Int>("showId") ?: 0,
            handle.get<Int>("total") ?: 0,
            handle.get<String>("wordType"),
        )
    }
}
