package com.microsoft.clarity.pe

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * PaywallManager: lets a screen ask for the paywall on the screen below it. The screen on show
 * registers with a(id); d() leaves an event for the screen registered last; c() holds the pending
 * event (null when there is none) until the screen has acted on it and called b().
 */
@Singleton
class b @Inject constructor() {

    private var screenId: Int? = null

    private val pendingEvent = MutableStateFlow<a?>(null)

    fun a(fragmentId: Int) {
        // A later registration replaces the earlier one, and there is no unregistering.
        screenId = fragmentId
    }

    fun b() {
        // Clearing the event lets the next d() show up as a new event.
        pendingEvent.value = null
    }

    fun c(): StateFlow<a?> = pendingEvent

    fun d() {
        // Before any screen registers, this does nothing. The event stays until b() clears it.
        screenId?.let { pendingEvent.value = com.microsoft.clarity.pe.a(it) }
    }
}
