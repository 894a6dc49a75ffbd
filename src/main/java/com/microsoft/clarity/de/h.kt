package com.microsoft.clarity.de

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Runs the animation over durationMs and returns when it ends; cancelling the caller cancels it. */
suspend fun Animator.h(durationMs: Long) = suspendCancellableCoroutine { continuation ->
    duration = durationMs
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Removes itself, so a later start of the same animator does not resume this
            // continuation again.
            animation.removeListener(this)
            // cancel() also ends the animator, so onAnimationEnd runs after cancellation; the
            // isActive check keeps that from resuming.
            if (continuation.isActive) continuation.resume(Unit)
        }
    })
    continuation.invokeOnCancellation { cancel() }
    // Started only after the listener and the cancel hook are in place.
    start()
}

/**
 * Runs this animation for [durationMs] and returns when it ends; a cancelled caller cancels it.
 */
suspend fun ViewPropertyAnimator.h(durationMs: Long) {
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        setDuration(durationMs).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A view's animate() hands back the same animator each time, so the listener is
                // removed to keep it off later animations.
                setListener(null)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }).start()
    }
}
