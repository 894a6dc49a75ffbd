package com.microsoft.clarity.ke

import androidx.core.widget.NestedScrollView

/** Scrolls smoothly back to the top. */
fun NestedScrollView.v() {
    // Animated, unlike scrollTo; (0, 0) is the top-left corner.
    smoothScrollTo(0, 0)
}
