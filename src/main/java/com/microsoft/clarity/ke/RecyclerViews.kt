package com.microsoft.clarity.ke

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** Calls onScrolled with the list and the scroll's dx and dy each time the list scrolls. */
fun RecyclerView.d(onScrolled: (RecyclerView, Int, Int) -> Unit) {
    // Each call adds another listener; earlier ones keep firing.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScrolled(recyclerView, dx, dy)
    })
}

/** Scrolls smoothly until the item at position is at the top, speed times faster than the default. */
fun RecyclerView.h(position: Int, speed: Float) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        // The time per pixel is divided by speed: 2 halves it. speed must be positive.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            super.calculateSpeedPerPixel(displayMetrics) / speed
    }
    scroller.targetPosition = position
    // Without a layout manager nothing scrolls.
    layoutManager?.startSmoothScroll(scroller)
}
