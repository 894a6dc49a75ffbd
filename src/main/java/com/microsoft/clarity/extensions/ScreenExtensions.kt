package com.microsoft.clarity.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

/** Shows the system bars again, as every screen but the player has them. */
fun Activity.applyDefaultScreenMode() {
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

/** Hides the system bars for the player; a swipe shows them for a moment. */
fun Activity.applyPlayerScreenMode() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        // Bars swiped into view hide again by themselves, so the player keeps the whole screen.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

/** Pads this view by the system bars, so its content is not drawn under them. */
fun View.applyWindowInsetsPadding() {
    // Replaces any insets listener that is already on the view.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Bottom padding is not touched, and earlier left, top and right padding is overwritten
        // rather than added to.
        view.updatePadding(left = bars.left, top = bars.top, right = bars.right)
        // Returned unconsumed, so child views still receive the same insets.
        insets
    }
}

/** The drawable with this id, or null when it cannot be loaded. */
fun Context.drawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)

/** Whether the active network offers internet access. */
fun Context.isInternetConnected(): Boolean = com.microsoft.clarity.ke.i.c(this).h()
