/*
 * After a one-second delay, looks up the view model's currently selected word.
 */
package com.cyreza.presentation.home.player

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun setupClickListenersDelay(player: PlayerFragment) {
    delay(1.seconds)
    // selectedWord is read after the delay, so it reflects any change made during the wait.
    invokeLookUpWord(player, player.viewModel.selectedWord.value)
}
