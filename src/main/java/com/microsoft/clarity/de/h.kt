package com.microsoft.clarity.de

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Runs the animation over durationMs and returns when it ends; cancelling the caller cancels it. */
suspend fun Animator.h(durationMs: Long) = suspendCancellableCoroutine { continuation ->
    duration = durationMs
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            if (continuation.isActive) continuation.resume(Unit)
        }
    })
    continuation.invokeOnCancellation { cancel() }
    start()
}
