/*
 * Runs observeDataBlock3 for the player while the fragment's view lifecycle is at or above the
 * given state.
 */
package com.cyreza.presentation.home.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeDataLifecycleBlock3(fragment: Fragment, state: Lifecycle.State, player: PlayerFragment) {
    // The block is cancelled when the view drops below the state and restarted on re-entry, and
    // this call suspends until the view is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        observeDataBlock3(player)
    }
}
