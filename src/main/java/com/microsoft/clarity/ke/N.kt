package com.microsoft.clarity.ke

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * View helpers for edge-to-edge screens.
 */
object N {
    /**
     * Keeps the view's content above the navigation bar: the bottom system-bar inset is added to
     * the view's own bottom padding.
     */
    @JvmStatic
    fun f(view: View) {
        // Read once, before any insets arrive, so each pass adds to the original padding: 16 px
        // plus a 48 px bar gives 64 every time.
        val bottomPadding = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding + bars.bottom)
            // The insets are passed on unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * Keeps the view above the soft keyboard: the keyboard's inset is added to the view's own
     * bottom padding.
     */
    @JvmStatic
    fun j(view: View) {
        val bottomPadding = view.paddingBottom
        // This replaces any insets listener already on the view, so f and j on one view override
        // each other.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding + ime.bottom)
            insets
        }
    }
}
