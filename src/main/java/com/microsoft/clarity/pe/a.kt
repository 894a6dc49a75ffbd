package com.microsoft.clarity.pe

/**
 * Paywall event for one screen: a() is the id of the screen (its fragment's container id) that
 * is to show the paywall.
 */
class a(private val screenId: Int) {
    /**
     * The container id of the screen that registered with the manager's a().
     */
    fun a(): Int = screenId
}
