package com.cyreza.presentation.home.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * The session reset and quiz start run once, the first time the view reaches the given state, and
 * are not repeated when the view re-enters it.
 */
suspend fun onAttachLifecycleBlock(
    fragment: Fragment,
    state: Lifecycle.State,
    player: PlayerFragment,
    bundle: Bundle,
) {
    var attached = false
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        if (!attached) {
            onAttachBlock(player, bundle)
            attached = true
        }
    }
}
