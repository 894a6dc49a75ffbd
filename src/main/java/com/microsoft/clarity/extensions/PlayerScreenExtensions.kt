package com.microsoft.clarity.extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

// The player screen's window, orientation and resource helpers.

fun Activity.clearKeepScreenOn() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Fragment.keepScreenOn() {
    // A detached fragment has no activity, so the flag is left as it is; clearKeepScreenOn removes
    // it.
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/** Hides the status and navigation bars; a swipe shows them for a moment. */
fun Fragment.hideSystemBars() {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).apply {
        // Bars swiped into view hide again by themselves, so the player stays full screen.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

fun Activity.showSystemBars() {
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

/** Keeps the screen in the orientation it has now. */
fun Fragment.lockScreenOrientation() {
    // LOCKED holds whatever orientation is current at the time of the call.
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
}

/** Lets the sensor turn the screen again. */
fun Fragment.unlockScreenOrientation() {
    // SENSOR rotates with the device even when the user has turned rotation lock on.
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
}

fun Fragment.doIfPortrait(block: () -> Unit) {
    // Neither helper runs when the orientation is ORIENTATION_UNDEFINED.
    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) block()
}

fun Fragment.doIfLandscape(block: () -> Unit) {
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) block()
}

/** The dimension in whole pixels. */
fun Fragment.getDimen(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

/** Tints the image with the colour resource. */
fun ImageView.setTint(@ColorRes colorRes: Int) {
    // A colour selector resource is accepted too, so the tint can follow the view's state.
    ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, colorRes))
}

