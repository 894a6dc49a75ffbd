package com.microsoft.clarity.ce

import androidx.lifecycle.Observer

/**
 * Observer of LiveData<Event<T>> (e) that passes each event's content to the body once; events
 * already handled are skipped.
 */
class f<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<e<T>> {
    override fun onChanged(value: e<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
