/*
 * Runs collectWordList inside repeatOnLifecycle on the receiver's view lifecycle, so collection
 * starts whenever state is reached and is cancelled when the lifecycle falls back below it.
 */
package com.cyreza.presentation.home.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun Fragment.observeWordListLifecycle(state: Lifecycle.State, fragment: PlayerFragment) {
    lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            fragment.collectWordList()
        }
    }
}
