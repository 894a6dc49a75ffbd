package com.cyreza.utils

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Collects the flow's values that are there (nulls are skipped) while the view is at least
 * started.
 */
fun <T : Any> Fragment.collectWithLifecycle(flow: Flow<T?>, body: suspend (T) -> Unit) =
    launchAndRepeatWithViewLifecycle {
        // Nulls are dropped before body, so a flow that only ever holds null never calls it.
        flow.filterNotNull().collect { body(it) }
    }

/** Runs the block with both values when neither is null; null otherwise. */
inline fun <A : Any, B : Any, R> safeLet(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null
