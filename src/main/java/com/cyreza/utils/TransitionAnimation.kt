package com.cyreza.utils

/**
 * The animations a navigation runs between two screens: enter, exit, pop enter and pop exit (0 for
 * none).
 */
enum class TransitionAnimation(
    val enter: Int,
    val exit: Int,
    val popEnter: Int,
    val popExit: Int,
) {
    SLIDE(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right),
    FADE_IN(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out),
    /**
     * Zero in all four slots makes the navigation run with no animation.
     */
    NONE(0, 0, 0, 0),
}
