package com.microsoft.clarity.analytics

import javax.inject.Inject
import timber.log.Timber

/**
 * The Word Master game's analytics events (a game not played as the daily challenge). No
 * analytics SDK is in the build, so each event goes to the log.
 */
class WordMasAnalyticHelper @Inject constructor() {

    /**
     * Fixed event names without arguments. An answer is logged without the word it was about.
     */
    fun onOpen() = Timber.i("word_master_open")

    fun onExit() = Timber.i("word_master_exit")

    fun onCorrect() = Timber.i("word_master_correct")

    fun onWrong() = Timber.i("word_master_wrong")
}
