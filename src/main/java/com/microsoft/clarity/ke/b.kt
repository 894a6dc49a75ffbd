package com.microsoft.clarity.ke

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Activity window helper: c(activity) puts the activity back into full screen (system bars hidden,
 * shown again for a moment by a swipe), as the splash screen and the player's closing dialogs need.
 */
object b {
    @JvmStatic
    fun c(activity: Activity) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // Set before hiding: a swipe then shows the bars briefly, and they hide again by
        // themselves.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
