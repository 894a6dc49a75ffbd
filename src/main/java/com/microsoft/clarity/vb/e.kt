package com.microsoft.clarity.vb

import com.cyreza.presentation.dailychallenge.DailyChallengeType
import javax.inject.Inject
import timber.log.Timber

/**
 * StreakAnalyticHelper: the streak sheet's events. No analytics SDK is in the build, so each
 * event goes to the log.
 */
class e @Inject constructor() {

    /** The streak sheet was shown. */
    fun e() = Timber.i("streak_shown")

    /** The streak sheet was shown after this challenge. */
    fun d(type: DailyChallengeType) = Timber.i("streak_shown_for %s", type.value)

    /** The accept button was tapped. */
    fun b(type: DailyChallengeType) = Timber.i("streak_accepted %s", type.value)

    /** The decline button was tapped. */
    fun c(type: DailyChallengeType) = Timber.i("streak_declined %s", type.value)
}
