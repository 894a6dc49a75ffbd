package com.microsoft.clarity.de

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** A pulse of the view (grows and comes back), for a changed number. */
fun View.n(): Animator = AnimatorSet().apply {
    // Both axes go 1 → 1.4 → 1 together, so the view ends at its original size.
    playTogether(
        ObjectAnimator.ofFloat(this@n, View.SCALE_X, 1f, 1.4f, 1f),
        ObjectAnimator.ofFloat(this@n, View.SCALE_Y, 1f, 1.4f, 1f),
    )
}
