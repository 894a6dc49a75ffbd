package com.microsoft.clarity.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The padding a view had before any window insets were applied to it. */
data class ViewInitialState(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Calls block with the view, the window insets and the view's initial padding each time insets
 * are applied to it (and once the view is attached).
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, ViewInitialState) -> Unit) {
    /**
     * Captured once, so block can add insets to the original padding each time instead of adding
     * them up.
     */
    val initial = ViewInitialState(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, initial)
        insets
    }
    /**
     * Insets reach only attached views; a detached view asks for them when it becomes attached.
     */
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removes itself, so only the first attach requests insets.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
