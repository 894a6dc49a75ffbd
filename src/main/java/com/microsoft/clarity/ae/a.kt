package com.microsoft.clarity.ae

/**
 * Told when the soft keyboard's height changes; registered through BaseActivity.lifecycleHelper.
 */
interface a {
    /**
     * height: the keyboard's height above the system bars in px, 0 when it is closed; location:
     * the height of the system bars below it.
     */
    fun a(height: Int, location: Int)
}
