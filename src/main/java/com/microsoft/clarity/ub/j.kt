package com.microsoft.clarity.ub

import javax.inject.Inject
import timber.log.Timber

/**
 * QuizAnalyticHelper: the quiz's events. No analytics SDK is in the build, so each event goes to
 * the log.
 */
class j @Inject constructor() {

    /** "End practice" was tapped on the result, from the given tab. */
    fun f(tabId: Int) = Timber.i("quiz_end_practice %d", tabId)
}
