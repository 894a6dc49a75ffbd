@file:JvmName("b")

package com.microsoft.clarity.oe

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.cyreza.utils.TransitionAnimation
import timber.log.Timber

/**
 * Navigates along the action with the given animation; an action the current destination cannot
 * take (a second tap during a transition, say) is logged instead of crashing.
 */
fun Fragment.f(
    directions: NavDirections,
    transitionAnimation: TransitionAnimation = TransitionAnimation.SLIDE,
) {
    try {
        findNavController().navigate(
            directions,
            navOptions {
                anim {
                    enter = transitionAnimation.enter
                    exit = transitionAnimation.exit
                    popEnter = transitionAnimation.popEnter
                    popExit = transitionAnimation.popExit
                }
            },
        )
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}
