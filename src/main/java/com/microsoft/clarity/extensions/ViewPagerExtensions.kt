package com.microsoft.clarity.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2

/** Calls onSelected with the position of each page that becomes selected. */
fun ViewPager2.onPageSelected(onSelected: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = onSelected(position)
    })
}

/** Keeps view clear of the system bars by adding their sizes to its margins. */
fun Activity.applyInsetsInMarginsFrom(view: View) {
    // A view whose layout params have no margins is left alone.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Margins are read once. Example: a topMargin of 16 with a 24 px status bar gives 40 on every
    // pass, not 64 on the second.
    val top = params.topMargin
    val bottom = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (target.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = top + bars.top
            bottomMargin = bottom + bars.bottom
        }
        // Changed margins take effect only after a new layout.
        target.requestLayout()
        // Returned unconsumed, so other views still receive the insets.
        insets
    }
}
