package com.microsoft.clarity.ub

import javax.inject.Inject
import timber.log.Timber

/**
 * FlashcardAnalyticHelper: the events of a game's result. No analytics SDK is in the build, so
 * each event goes to the log.
 */
class e @Inject constructor() {

    /** The result was left to go on, from the given tab. */
    fun j(tabId: Int) = Timber.i("game_result_continue %d", tabId)

    /** The result of a finished episode was left, from the given tab. */
    fun n(tabId: Int) = Timber.i("game_result_episode_finished %d", tabId)
}
