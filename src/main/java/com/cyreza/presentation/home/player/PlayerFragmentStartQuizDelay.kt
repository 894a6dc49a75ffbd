/*
 * Suspends for one second without blocking the thread, then passes the index to the fragment's
 * handleCastRequest.
 */
package com.cyreza.presentation.home.player

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun startQuizDelay(fragment: PlayerFragment, index: Int) {
    delay(1.seconds)
    fragment.handleCastRequest(index)
}
