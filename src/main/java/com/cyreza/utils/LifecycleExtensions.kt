package com.cyreza.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Runs the block each time the view reaches the given state, and cancels it when the view falls
 * below it.
 */
fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Tied to the view lifecycle, not the fragment's, so the job ends with the view;
    // viewLifecycleOwner throws if called before the view exists or after it is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

/**
 * Collects the flow while the view is at least started: collection stops when the view falls
 * below that state (or is destroyed) and starts again when it comes back.
 */
fun <T> Fragment.collectOnLifecycle(
    flow: Flow<T>,
    body: suspend (T) -> Unit,
) {
    launchAndRepeatWithViewLifecycle {
        flow.collect { body(it) }
    }
}

/**
 * Collects one-shot events: each event's content reaches the body once, even when collection
 * restarts.
 */
fun <T> Fragment.collectEventOnLifecycle(
    flow: Flow<Event<T>>,
    body: suspend (T) -> Unit,
) {
    launchAndRepeatWithViewLifecycle {
        // Events already handled are skipped, so a restart does not deliver the last event to body
        // again.
        flow.collect { event ->
            event.getContentIfNotHandled()?.let { body(it) }
        }
    }
}
