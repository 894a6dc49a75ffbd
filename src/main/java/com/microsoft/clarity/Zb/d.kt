package com.microsoft.clarity.Zb

import android.app.Activity
import androidx.core.app.NotificationManagerCompat

/**
 * Start-of-app helper called by the splash screen once it is set up. Its role is not shown by the
 * tree (one caller, no other use); taken here as clearing the app's notifications that are still
 * shown, since the app is now open.
 */
object d {
    @JvmStatic
    fun a(activity: Activity) {
        // This removes every notification this app has posted, not only those from this screen.
        NotificationManagerCompat.from(activity).cancelAll()
    }
}
