package com.cyreza.utils

/**
 * How a screen comes in when navigated to: its enter and exit animations (0: none).
 */
enum class TransitionAnimation(val enterAnim: Int, val exitAnim: Int) {
    NONE(0, 0),
    FADE_IN(android.R.anim.fade_in, android.R.anim.fade_out)
}
