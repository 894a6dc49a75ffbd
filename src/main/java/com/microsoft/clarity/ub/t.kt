package com.microsoft.clarity.ub

import javax.inject.Inject
import timber.log.Timber

/**
 * WordAnalyticHelper: the analytics events of the user's word lists. No analytics SDK is in the
 * build, so each event goes to the log.
 */
class t @Inject constructor() {

    /** The word list of the screen with this destination id was opened. */
    fun c(destinationId: Int) {
        Timber.i("word_list_opened %d", destinationId)
    }

    /** A word of the list on the screen with this destination id was opened. */
    fun f(destinationId: Int) {
        // trackWordClicked also lands here, so a tapped word and an opened word give the same
        // word_opened line.
        Timber.i("word_opened %d", destinationId)
    }

    /** A word was reviewed in the game of the screen with this destination id. */
    fun onWordReviewed(destinationId: Int) {
        Timber.i("word_reviewed %d", destinationId)
    }

    /** The screen (destination id) the user's word actions happen on. */
    fun setScreen(destinationId: Int) {
        // setSource reuses this, so the screen a word is opened from is logged as word_screen too.
        Timber.i("word_screen %d", destinationId)
    }

    /** The screen (destination id) a word is opened from (setScreen). */
    fun setSource(destinationId: Int) = setScreen(destinationId)

    /** A word of the list was tapped (f). */
    fun trackWordClicked(destinationId: Int) = f(destinationId)
}
