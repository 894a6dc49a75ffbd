package com.microsoft.clarity.ke

import kotlinx.coroutines.channels.Channel

/**
 * Event helpers: a(events, value) hands the value to a screen's event channel without waiting.
 */
object k {
    @JvmStatic
    fun <T> a(events: Channel<T>, value: T) {
        // trySend never suspends. A value the channel cannot take right now is dropped.
        events.trySend(value)
    }
}
