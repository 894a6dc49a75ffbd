/*
 * Runs observeInternetBlock while the fragment's view lifecycle is at or above the given state,
 * cancelling it below that state and restarting it each time the view re-enters it.
 */
package com.cyreza.presentation.home.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeInternetLifecycleBlock(fragment: Fragment, state: Lifecycle.State, player: PlayerFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        observeInternetBlock(player)
    }
}
