package com.microsoft.clarity.ce

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * SingleLiveEvent (readable name: com.cyreza.utils.SingleLiveEvent): a MutableLiveData whose value
 * reaches an observer once per set, so a re-subscribing observer does not receive it again.
 */
class l<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer shares the one flag, so only the first observer to see a value receives
        // it.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before super.setValue, because dispatch happens inside that call;
        // setting it afterwards would drop the value.
        pending.set(true)
        super.setValue(value)
    }
}
