package com.microsoft.clarity.ce

import kotlinx.coroutines.flow.SharingStarted

/**
 * The SharingStarted policy the view models pass to stateIn (defaultSharingStarted): the upstream
 * stays active while collected and for five seconds after the last collector leaves, so a
 * configuration change does not restart it.
 */
object i {
    @JvmStatic
    fun a(): SharingStarted = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS)

    /**
     * Only the stop timeout is set, so the replay cache never expires. A returning collector gets
     * the last value at once.
     */
    private const val STOP_TIMEOUT_MILLIS = 5_000L
}

/**
 * Same policy as i.a(), for callers that import it as a top-level function.
 */
fun a(): SharingStarted = i.a()
