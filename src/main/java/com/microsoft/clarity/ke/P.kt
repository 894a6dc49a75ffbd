package com.microsoft.clarity.ke

import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 helpers.
 */
object P {
    /** Moves the pager on by one page, with the page animation. */
    @JvmStatic
    fun b(pager: ViewPager2) {
        pager.currentItem = pager.currentItem + 1
    }
}
