package com.cyreza.utils

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow into the body while the view is at least started.
 */
fun <T> Fragment.observeFlow(flow: Flow<T>, body: suspend (T) -> Unit) =
    launchAndRepeatWithViewLifecycle {
        // Each restart collects from the beginning again, so a cold flow runs again each time the
        // view is started.
        flow.collect { body(it) }
    }
