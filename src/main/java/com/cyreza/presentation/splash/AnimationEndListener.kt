/*
 * Adapts a lambda into an Animator listener that runs it when the animation ends. All other
 * callbacks keep the adapter's empty defaults.
 */
package com.cyreza.presentation.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(
    private val action: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action.invoke()
    }
}
