/*
 * Because observeWordsUpdates does not suspend, the repeatOnLifecycle block returns right after
 * calling it, so the call happens once per entry into state.
 */
package com.cyreza.presentation.home.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun Fragment.observeWordsLifecycle(state: Lifecycle.State, fragment: PlayerFragment) {
    lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            fragment.observeWordsUpdates()
        }
    }
}
