package com.microsoft.clarity.vb

import com.cyreza.presentation.dailychallenge.DailyChallengeType
import javax.inject.Inject
import timber.log.Timber

/**
 * DailyChallengeIntroAnalyticHelper: the daily challenge intro's events. No analytics SDK is in
 * the build, so each event goes to the log.
 */
class a @Inject constructor() {

    /** The intro was shown. */
    fun e(type: DailyChallengeType) = Timber.i("daily_challenge_intro_shown %s", type.value)

    /** The challenge was opened from the intro. */
    fun d(type: DailyChallengeType) = Timber.i("daily_challenge_intro_play %s", type.value)

    /** The intro was closed. */
    fun c(type: DailyChallengeType) = Timber.i("daily_challenge_intro_closed %s", type.value)
}
