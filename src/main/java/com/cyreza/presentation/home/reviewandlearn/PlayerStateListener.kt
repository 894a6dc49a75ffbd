/*
 * Relays the audio player's state codes into the view model's bufferingFlow: 3 sets it true, 4
 * sets it false, and every other code leaves it unchanged.
 */
package com.cyreza.presentation.home.reviewandlearn

import com.microsoft.clarity.A2.x

class PlayerStateListener(val viewModel: ReviewLearnViewModel) : x.d {
    override fun K(state: Int) {
        super.K(state)

        // 4: playback ended, 3: ready to play
        if (state == 4) {
            viewModel.bufferingFlow.value = false
        }
        if (state == 3) {
            viewModel.bufferingFlow.value = true
        }
    }
}
