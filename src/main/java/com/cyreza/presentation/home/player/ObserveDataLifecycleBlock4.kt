/*
 * Runs observeDataFlowBlock, and with it the word-info visibility collection, while the fragment's
 * view lifecycle is at or above the given state, restarting it on each re-entry.
 */
package com.cyreza.presentation.home.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeDataLifecycleBlock4(fragment: Fragment, state: Lifecycle.State, player: PlayerFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        observeDataFlowBlock(player)
    }
}
