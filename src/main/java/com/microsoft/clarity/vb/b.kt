package com.microsoft.clarity.vb

import javax.inject.Inject
import timber.log.Timber

/**
 * DailyChallengePostGameAnalyticHelper: the events of the sheet shown when today's challenge was
 * already started. No analytics SDK is in the build, so each event goes to the log.
 */
class b @Inject constructor() {

    /** The sheet was shown. */
    fun d() = Timber.i("daily_challenge_started_shown")

    /** The sheet was closed. */
    fun b(type: String?) = Timber.i("daily_challenge_started_closed %s", type)

    /** "Start" was tapped. */
    fun c(type: String?) = Timber.i("daily_challenge_started_start %s", type)
}
