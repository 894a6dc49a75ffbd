package com.microsoft.clarity.sc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * WordMasterDialogFragmentArgs: the arguments of wordMasterDialogFragment (home_nav_graph): showId,
 * totalWords, isDailyChallenge, encodedData. The quiz result builds them (a(), Builder b/c/d, f()
 * the bundle); Word Master reads them under the other map's names (com.microsoft.clarity.wordmaster
 * WordMasterDialogFragmentArgs and WordMasterArgs stand for this class).
 */
class y(
    private val encodedData: String?,
    /** Whether the game is today's daily challenge. */
    val isDailyChallenge: Boolean,
    private val totalWords: Int,
    private val showId: Int = 0,
) : NavArgs {
    /**
     * These keys must match the names that fromBundle and fromSavedStateHandle read.
     */
    fun f(): Bundle = Bundle().apply {
        putString("encodedData", encodedData)
        putBoolean("isDailyChallenge", isDailyChallenge)
        putInt("totalWords", totalWords)
        putInt("showId", showId)
    }

    /** The bundle (f). */
    fun toBundle(): Bundle = f()

    // The game's side names the two arguments that the result hands back to a new game: the
    // words' encoded source and their number.
    val source: String? get() = encodedData
    /**
     * language returns the word count, not a language id.
     */
    val language: Int get() = totalWords

    // The view model's names: the words asked for (encoded list and show), the daily game (which
    // asks for a fixed number of rounds) and the number of words.
    val difficulty: String? get() = encodedData
    /**
     * filterType returns showId, and isShowDefination returns isDailyChallenge.
     */
    val filterType: Int get() = showId
    val isShowDefination: Boolean get() = isDailyChallenge
    val wordsLimit: Int get() = totalWords

    class Builder {
        private var encodedData: String? = null
        private var isDailyChallenge = false
        private var totalWords = 0
        fun b(value: String?) = apply { encodedData = value }
        fun c(value: Boolean) = apply { isDailyChallenge = value }
        fun d(value: Int) = apply { totalWords = value }
        /**
         * The Builder never sets showId, so arguments built here always carry 0.
         */
        fun a(): y = y(encodedData, isDailyChallenge, totalWords)
    }

    companion object {
        /** A new Builder. */
        fun a(): Builder = Builder()

        /**
         * Missing keys fall back to defaults: encodedData null, the flag false, and both numbers
         * 0.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): y = y(
            bundle.getString("encodedData"),
            bundle.getBoolean("isDailyChallenge", false),
            bundle.getInt("totalWords", 0),
            bundle.getInt("showId", 0),
        )

        /**
         * Same defaults as fromBundle, read from a view model's SavedStateHandle.
         */
        fun fromSavedStateHandle(handle: SavedStateHandle): y = y(
            handle.get<String>("encodedData"),
            handle.get<Boolean>("isDailyChallenge") ?: false,
            handle.get<Int>("totalWords") ?: 0,
            handle.get<Int>("showId") ?: 0,
        )
    }
}
