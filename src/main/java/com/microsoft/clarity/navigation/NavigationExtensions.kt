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

/** Navigates by the action id with the arguments (navigateSafe). */
fun Fragment.navigate(@IdRes resId: Int, args: Bundle?) = findNavController().navigateSafe(resId, args)

/** Navigates by the directions; a second tap during a transition is logged. */
fun Fragment.navigate(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/** Leaves the current destination. */
fun navigateBack(navController: NavController) {
    navController.popBackStack()
}
