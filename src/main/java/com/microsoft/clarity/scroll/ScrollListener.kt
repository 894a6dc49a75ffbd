package com.microsoft.clarity.scroll

/**
 * The hide-on-scroll listener (com.microsoft.clarity.qe.a) with its calls named onHide (the list
 * scrolled down) and onShow (the list scrolled up).
 */
abstract class ScrollListener : com.microsoft.clarity.qe.a() {

    abstract fun onHide()

    abstract fun onShow()

    /**
     * The base calls c() and d(), and these forward to the named calls.
     */
    override fun c() = onHide()

    override fun d() = onShow()
}
