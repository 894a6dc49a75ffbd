/*
 * Builds the NavDirections for the two ways out of the quiz result. The streak action is taken
 * from QuizResultDialogDirections. The show-details action is a mutable builder whose setters
 * return the builder itself, so calls can be chained.
 */
package com.cyreza.presentation.games.quizzes.quizresult

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyreza.android.stg.R

/**
 * The result's directions under the names QuizResultDialogFragment calls: the streak
 * (QuizResultDialogDirections.streakDialogAction) and show details.
 */
object QuizResultDialogFragmentDirections {

    fun actionToStreakDialog(challengeType: String): NavDirections =
        QuizResultDialogDirections.streakDialogAction(challengeType)

    fun actionToShowDetails(): ActionToShowDetails = ActionToShowDetails()

    class ActionToShowDetails : NavDirections {
        // Used when no setter is called: not a daily challenge, a destination id of 0 and no cost.
        private var isDailyChallenge = false
        private var previousDestinationId = 0
        private var trendingPointCost: String? = null

        fun setIsDailyChallenge(value: Boolean) = apply { isDailyChallenge = value }
        fun setPreviousDestinationId(value: Int) = apply { previousDestinationId = value }
        fun setTrendingPointCost(value: String?) = apply { trendingPointCost = value }

        override val actionId: Int = R.id.action_quizResultDialogFragment_to_showDetailsFragment

        // A new Bundle is built on each read, so the values set last before navigating are the
        // ones sent; a null cost goes in as a null string.
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isDailyChallenge", isDailyChallenge)
                putInt("previousDestinationId", previousDestinationId)
                putString("trendingPointCost", trendingPointCost)
            }
    }
}
