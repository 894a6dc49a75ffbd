package com.microsoft.clarity.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import timber.log.Timber

/**
 * Navigates to the destination or action with this id; an id the current destination cannot
 * reach (a second tap during a transition, say) is logged instead of crashing.
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
    try {
        // navigate throws IllegalArgumentException for an id it cannot reach; only that exception
        // is caught, and others still propagate.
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
        // Only IllegalArgumentException is caught; an IllegalStateException from
        // findNavController, when the fragment has no NavController, still propagates.
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/**
 * Navigates by the directions, popping the back stack up to popUpTo (when given) first; an action
 * the current destination cannot take is logged instead of crashing.
 */
fun Fragment.navigateSafe(directions: NavDirections, popUpTo: Int? = null) {
    try {
        // With popUpTo null, null options are passed, the same as a plain navigate; popUpTo is not
        // inclusive, so that destination stays.
        findNavController().navigate(directions, popUpTo?.let { id -> navOptions { popUpTo(id) {} } })
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/** Leaves the current destination. */
fun navigateBack(navController: NavController) {
    // The boolean popBackStack returns is dropped, so an empty back stack goes unnoticed.
    navController.popBackStack()
}

/** Leaves the current destination (oe.b.j). */
fun NavController.popBackStackSafe() = com.microsoft.clarity.oe.b.j(this)

/** Navigates by the action id with the arguments; an action the current destination lacks is logged. */
fun Fragment.navigateSafeById(@IdRes actionId: Int, args: Bundle?) {
    try {
        findNavController().navigate(actionId, args)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/** Goes up from the current destination; a controller with nowhere to go is logged instead. */
fun NavController.safeNavigateUp() {
    try {
        // navigateUp returns false when there is nowhere to go up to; that case only logs a
        // warning.
        if (!navigateUp()) Timber.w("navigateUp: nothing to go up to")
    } catch (e: IllegalStateException) {
        Timber.e(e)
    }
}

/** Leaves the current destination (oe.b.j); the same as navigateBack(navController), called on it. */
@JvmName("navigateBackFrom")
fun NavController.navigateBack() = com.microsoft.clarity.oe.b.j(this)

/** The word list sheet's name for navigateSafe(directions). */
fun Fragment.navigateSafely(directions: NavDirections) = navigateSafe(directions)

/** The word list sheet's name for safeNavigateUp(). */
fun NavController.navigateUpSafely() = safeNavigateUp()
