package com.microsoft.clarity.de

import android.view.View
import android.view.ViewPropertyAnimator

/**
 * A pulse of this view: from its own size it grows to [scale] times that size while it fades out
 * (run it with h).
 */
fun View.j(scale: Float): ViewPropertyAnimator {
    // Reset first, so every pulse starts from full size and opacity, even after an earlier pulse.
    scaleX = 1f
    scaleY = 1f
    alpha = 1f
    return animate().scaleX(scale).scaleY(scale).alpha(0f)
}
