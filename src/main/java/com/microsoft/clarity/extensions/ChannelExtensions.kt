package com.microsoft.clarity.extensions

import kotlinx.coroutines.channels.Channel

/** Offers the event to the channel without suspending (ke.k.a). */
fun <T> Channel<T>.sendEvent(event: T) {
    // The ChannelResult is not checked, so a full or closed channel loses the event.
    trySend(event)
}
