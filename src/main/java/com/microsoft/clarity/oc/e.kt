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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): e {
            bundle.classLoader = e::class.java.classLoader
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
