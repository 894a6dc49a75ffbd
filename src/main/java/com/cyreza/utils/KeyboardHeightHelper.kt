package com.cyreza.utils

import android.app.Activity
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.microsoft.clarity.ae.a

/**
 * Follows the soft keyboard's height in an activity's window and tells the registered observers
 * (d registers, j unregisters) each time it changes.
 */
class KeyboardHeightHelper(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    private val decorView = activity.window.decorView
    private val observers = mutableListOf<a>()
    private var keyboardHeight = 0

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun d(observer: a) {
        // A second add of the same observer is ignored, so each observer hears a change once.
        if (observer !in observers) observers.add(observer)
    }

    fun j(observer: a) {
        observers.remove(observer)
    }

    override fun onGlobalLayout() {
        val insets = ViewCompat.getRootWindowInsets(decorView) ?: return
        val barsHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // The IME inset includes the system bar area; subtracting it leaves the keyboard alone,
        // and values below 0 become 0. Example: IME 900, bars 48 gives 852.
        val height = (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - barsHeight).coerceAtLeast(0)
        // Only changes are reported; repeated layouts at the same height stay silent.
        if (height != keyboardHeight) {
            keyboardHeight = height
            // Iterates over a copy, so an observer may unregister itself inside the callback.
            observers.toList().forEach { it.a(height, barsHeight) }
        }
    }

    /**
     * Stops following the window; called when the activity is destroyed.
     */
    fun release() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        observers.clear()
    }
}
