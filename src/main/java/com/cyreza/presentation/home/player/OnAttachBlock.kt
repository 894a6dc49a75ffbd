/*
 * Resets the view model session, then starts a quiz, using the bundle's "total" when it is
 * positive.
 */
package com.cyreza.presentation.home.player

import android.os.Bundle

fun onAttachBlock(player: PlayerFragment, bundle: Bundle) {
    player.viewModel.resetSession()

    // A missing key reads as 0; for example, total 10 sets the quiz total to 10 and starts with
    // 10, while 0 or a negative value calls invokeStartQuiz without a total.
    val total = bundle.getInt("total", 0)
    if (total > 0) {
        player.viewModel.setQuizTotal(total)
        invokeStartQuiz(player, total)
    } else {
        // falls back to the default total
        invokeStartQuiz(player)
    }
}
