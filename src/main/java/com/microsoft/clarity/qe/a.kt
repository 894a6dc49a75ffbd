package com.microsoft.clarity.qe

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener that tells when a view should hide (the list scrolls down) and show again (the
 * list scrolls up).
 */
abstract class a : RecyclerView.OnScrollListener() {

    /**
     * Tracks the last signal sent, so c() and d() each fire once per change of direction, not on
     * every scroll frame.
     */
    private var hidden = false

    /** The list scrolled down: hide. */
    abstract fun c()

    /** The list scrolled up: show. */
    abstract fun d()

    /**
     * A dy of zero leaves the state as it is.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !hidden) {
            hidden = true
            c()
        } else if (dy < 0 && hidden) {
            hidden = false
            d()
        }
    }
}
