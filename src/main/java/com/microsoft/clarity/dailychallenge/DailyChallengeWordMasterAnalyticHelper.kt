package com.microsoft.clarity.dailychallenge

import javax.inject.Inject
import timber.log.Timber

/**
 * The events of Word Master played as the daily challenge. No analytics SDK is in the build, so
 * each event goes to the log.
 */
class DailyChallengeWordMasterAnalyticHelper @Inject constructor() {

    /**
     * Each call writes one info-level log line with the event name and no parameters.
     */
    fun onExit() = Timber.i("daily_challenge_word_master_exit")

    fun onCorrect() = Timber.i("daily_challenge_word_master_correct")

    fun onWrong() = Timber.i("daily_challenge_word_master_wrong")
}
