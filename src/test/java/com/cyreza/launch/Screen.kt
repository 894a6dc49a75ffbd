package com.cyreza.launch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the screen shows, and where the app went from it. */
object Screen {
    /** The texts of the shown views, in tree order, as displayed (caps, password dots...). */
    @JvmStatic
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts shown in this view and its children (a dialog's own window, say), as above. */
    @JvmStatic
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        collect(view, out)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        // Only what is on the screen: a pager's neighbouring pages are laid out but off it.
        if (view is TextView && !view.text.isNullOrEmpty() && view.getGlobalVisibleRect(Rect())) {
            out += (view.transformationMethod?.getTransformation(view.text, view) ?: view.text).toString()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** The activities started since the last call, oldest first (a task stack comes as several). */
    @JvmStatic
    fun startedActivities(app: Application): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()

    /** Runs the main looper (and its clock) until [condition] holds or [timeoutMs] passes. */
    @JvmStatic
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }
}
