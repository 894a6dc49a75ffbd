package com.microsoft.clarity.oc

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultModel

/**
 * QuizResultDialogFragmentArgs: the arguments of quizResultDialogFragment (home_nav_graph): a()
 * challengeType, b() encodedData, c() episodeId, d() quizResults, e() showId, f() state, g()
 * totalWords.
 */
class e(
    private val challengeType: String?,
    private val encodedData: String?,
    private val episodeId: Int,
    private val quizResults: Array<QuizResultModel>,
    private val showId: Int,
    private val state: Int,
    private val totalWords: Int,
) : NavArgs {
    fun a(): String? = challengeType
    fun b(): String? = encodedData
    fun c(): Int = episodeId
    fun d(): Array<QuizResultModel> = quizResults
    fun e(): Int = showId
    fun f(): Int = state
    fun g(): Int = totalWords

    /** The arguments as a bundle, under the keys fromBundle reads. */
    fun toBundle(): Bundle = Bundle().apply {
        putString("challengeType", challengeType)
        putString("encodedData", encodedData)
        putInt("episodeId", episodeId)
        // quizResults goes in as a parcelable array; fromBundle reads it back and casts each item.
        putParcelableArray("quizResults", quizResults)
        putInt("showId", showId)
        putInt("state", state)
        putInt("totalWords", totalWords)
    }

    /**
     * The arguments as Word Master builds them: its results, the daily challenge type, and the two
     * arguments of its own that a new game takes back (setSource the encoded words, setLanguage
     * their number, see com.microsoft.clarity.sc.y).
     */
    class Builder(private val quizResults: Array<QuizResultModel>) {
        private var challengeType: String? = null
        private var encodedData: String? = null
        private var totalWords = 0

        fun setSource(source: String?) = apply { encodedData = source }
        fun setDailyChallengeType(type: String?) = apply { challengeType = type }
        fun setLanguage(language: Int) = apply { totalWords = language }
        /**
         * build always passes episodeId 0, showId 0 and state 1, the same defaults fromBundle uses
         * for missing keys.
         */
        fun build(): e = e(challengeType, encodedData, 0, quizResults, 0, 1, totalWords)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): e {
            // The class loader is set before the array is read, so the QuizResultModel items can
            // be unparcelled.
            bundle.classLoader = e::class.java.classLoader
            // A missing array gives an empty list; an item of any other type throws
            // ClassCastException.
            val results = bundle.getParcelableArray("quizResults").orEmpty().map { it as QuizResultModel }
            return e(
                bundle.getString("challengeType"),
                bundle.getString("encodedData"),
                bundle.getInt("episodeId", 0),
                results.toTypedArray(),
                bundle.getInt("showId", 0),
                bundle.getInt("state", 1),
                bundle.getInt("totalWords", 0),
            )
        }
    }
}
