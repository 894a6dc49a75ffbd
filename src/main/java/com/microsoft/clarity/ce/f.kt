package com.microsoft.clarity.ce

import androidx.lifecycle.Observer
import com.cyreza.utils.Event

/**
 * Observer of one-shot events: hands body each event's content the first time it is seen.
 */
class f<T>(private val body: (T) -> Unit) : Observer<Event<T>> {
    /**
     * An event that was already handled gives null and is skipped.
     */
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(body)
    }
}
