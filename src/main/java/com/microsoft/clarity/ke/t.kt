@file:JvmName("t")

package com.microsoft.clarity.ke

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes liveData for as long as this owner lives, handing each value to observer. */
fun <T> LifecycleOwner.a(liveData: LiveData<T>, observer: (T) -> Unit) =
    liveData.observe(this) { observer(it) }
