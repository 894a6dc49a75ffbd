/*
 * The receiver's lifecycleScope and view lifecycle drive collection, and repeatOnLifecycle
 * restarts collectClickEvents each time that lifecycle reaches state and cancels it when it drops
 * below.
 */
package com.cyreza.presentation.home.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun Fragment.observeClickEventsLifecycle(state: Lifecycle.State, fragment: PlayerFragment) {
    lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            fragment.collectClickEvents()
        }
    }
}
