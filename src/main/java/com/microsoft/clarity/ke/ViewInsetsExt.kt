package com.microsoft.clarity.ke

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps this view below the status bar: its top margin grows by the bar's height. */
fun View.j() = addInsetMargin(top = true)

/** Keeps this view above the navigation bar: its bottom margin grows by the bar's height. */
fun View.f() = addInsetMargin(top = false)

private fun View.addInsetMargin(top: Boolean) {
    // Views whose layout params carry no margins are left untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // The layout's own margin is kept, so repeated inset passes add to it instead of piling up.
    val initial = if (top) params.topMargin else params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (top) topMargin = initial + bars.top else bottomMargin = initial + bars.bottom
        }
        // A margin change takes effect only after a new layout pass.
        view.requestLayout()
        insets
    }
}

/** Makes this intent start its activity as the only one of a new task. */
fun Intent.a(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
