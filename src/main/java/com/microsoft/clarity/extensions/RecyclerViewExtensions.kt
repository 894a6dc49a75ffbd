package com.microsoft.clarity.extensions

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Calls onScrolled with (list, dx, dy) each time the list scrolls. */
fun RecyclerView.addScrollListener(onScrolled: (RecyclerView, Int, Int) -> Unit) {
    // Each call adds another listener, so two calls run onScrolled twice for every scroll.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // dx and dy are this scroll's change in pixels; both are 0 after a layout change.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScrolled(recyclerView, dx, dy)
    })
}

/** The dimension with this id in whole pixels (dimenPx). */
fun Fragment.getDimensionPixelSize(@DimenRes resId: Int): Int = dimenPx(resId)
