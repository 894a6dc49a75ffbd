package com.cyreza.presentation.home.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * The session reset and quiz start run again every time the view re-enters the given state, not
 * just once.
 */
suspend fun onAttachLifecycleBlock(
    fragment: Fragment,
    state: Lifecycle.State,
    player: PlayerFragment,
    bundle: Bundle,
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        onAttachBlock(player, bundle)
    }
}
