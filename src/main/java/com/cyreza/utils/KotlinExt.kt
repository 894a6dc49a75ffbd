/*
 * Extension helpers for null checks, for running a block only when two values are non-null, for
 * tying Flow and LiveData observation to a lifecycle owner, and for mapping flags to 1 and 0. The
 * observe helpers only start collection or register an observer, and delivery then follows the
 * owner's lifecycle.
 */
package com.cyreza.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.ce.f
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

fun Any?.isNotNull() = this != null

fun Any?.isNull() = this == null

/**
 * Returns null without calling block when either value is null, so a null result can also mean
 * that block itself returned null.
 */
fun <R> Any?.ifBothNotNull(o1: Any?, block: (Any, Any) -> R) = if (this != null && o1 != null) block.invoke(this, o1) else null

/** Runs the block with both values when neither is null. */
@JvmName("ifBothNotNullOf")
fun <A : Any, B : Any, R> ifBothNotNull(a: A?, b: B?, block: (A, B) -> R): R? = if (a != null && b != null) block(a, b) else null

fun<T> Fragment.observe(
    stateFlow: Flow<T>,
    body: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        // Consecutive equal emissions are skipped: 1, 1, 2 calls body for 1 and then for 2.
        stateFlow.distinctUntilChanged().collect {
            body(it)
        }
    }
}

fun <T: Any> LifecycleOwner.observeLiveData(liveData: LiveData<T>, body: (T) -> Unit) =
    liveData.observe(this, body)

fun<T: Any> LifecycleOwner.observeLiveDataWrapped(liveData: LiveData<Event<T>>, body: (T) -> Unit) =
    liveData.observe(this, f(body))

fun Int?.isOne() = this == 1

fun String?.isOneString() = this == "1"

/**
 * Both null and false give 0.
 */
fun Boolean?.booleanToInt() = if (this == true) 1 else 0
