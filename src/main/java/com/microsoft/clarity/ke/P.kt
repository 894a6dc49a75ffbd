package com.microsoft.clarity.ke

import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 helpers.
 */
object P {
    /** Moves the pager on by one page, with the page animation. */
    @JvmStatic
    fun b(pager: ViewPager2) {
        // Does not wrap: on the last page the pager stays where it is.
        pager.currentItem = pager.currentItem + 1
    }

    /** Moves an auto-scrolling pager to its next page, from the last page back to the first. */
    @JvmStatic
    fun c(pager: ViewPager2) {
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) {
            // With 4 pages, page 3 goes to 0. A missing or empty adapter leaves the pager alone
            // and avoids dividing by zero.
            pager.currentItem = (pager.currentItem + 1) % count
        }
    }

    /** Tells the listener each change of the pager's scroll state. */
    @JvmStatic
    fun d(pager: ViewPager2, onStateChanged: (Int) -> Unit) {
        // Each call adds another callback, and none is removed here.
        pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    onStateChanged(state)
                }
            },
        )
    }
}
