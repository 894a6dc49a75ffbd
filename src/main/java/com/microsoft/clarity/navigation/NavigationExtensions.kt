package com.microsoft.clarity.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/**
 * Navigates to the destination or action with this id; an id the current destination cannot
 * reach (a second tap during a transition, say) is logged instead of crashing.
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
    try {
        navigate(resId, args)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/**
 * Navigates by the directions, first popping the back stack up to popUpTo (inclusive) when it is
 * given; an action the current destination lacks is logged instead of crashing.
 */
fun Fragment.navigateSafe(directions: NavDirections, popUpTo: Int? = null) {
    try {
        val controller = findNavController()
        if (popUpTo != null) controller.popBackStack(popUpTo, true)
        controller.navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/** Navigates by the action id with the arguments; an action the current destination lacks is logged. */
fun Fragment.navigateSafeById(@IdRes actionId: Int, args: Bundle?) {
    try {
        findNavController().navigate(actionId, args)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}
