package com.microsoft.clarity.vb

import com.cyreza.presentation.dailychallenge.DailyChallengeType
import javax.inject.Inject
import timber.log.Timber

/**
 * DailyChallengeResultsAnalyticHelper: the daily challenge result's events. No analytics SDK is in
 * the build, so each event goes to the log.
 */
class d @Inject constructor() {

    /** The result was shown. */
    fun d(type: DailyChallengeType) = Timber.i("daily_challenge_result_shown %s", type.value)

    /** "Continue" was tapped. */
    fun c(type: DailyChallengeType) = Timber.i("daily_challenge_result_continue %s", type.value)

    /** "End practice" was tapped. */
    fun b(type: DailyChallengeType) = Timber.i("daily_challenge_result_end %s", type.value)
}
