package com.microsoft.clarity.oe

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.cyreza.utils.TransitionAnimation
import timber.log.Timber

/**
 * Navigation helpers (Java face of the package's NavController and Fragment extensions).
 */
object b {

    /** Leaves the current destination: pops it off the back stack. */
    @JvmStatic
    fun j(navController: NavController) {
        // popBackStack's result is dropped; with nothing to pop it returns false and nothing
        // changes.
        navController.popBackStack()
    }

    /**
     * Navigates by the directions with the given animation, popping the back stack up to
     * popUpTo (inclusive or not) first; an action the current destination does not have is
     * logged and ignored (a second tap while the first navigation runs).
     */
    @JvmStatic
    fun f(
        fragment: Fragment,
        directions: NavDirections,
        animation: TransitionAnimation = TransitionAnimation.NONE,
        popUpTo: Int = -1,
        inclusive: Boolean = false,
        singleTop: Boolean = false,
    ) {
        val options = navOptions {
            // All four animations come from the one TransitionAnimation, so the default NONE sets
            // every one of them.
            anim {
                enter = animation.enter
                exit = animation.exit
                popEnter = animation.popEnter
                popExit = animation.popExit
            }
            // -1 means no pop; the popUpTo destination itself stays unless inclusive is true.
            if (popUpTo != -1) popUpTo(popUpTo) { this.inclusive = inclusive }
            // With singleTop, navigating to the destination already on top reuses it instead of
            // stacking a copy.
            launchSingleTop = singleTop
        }
        try {
            // Only IllegalArgumentException is caught; an IllegalStateException from
            // findNavController, when the fragment has no NavController, still propagates.
            fragment.findNavController().navigate(directions, options)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }
}

/**
 * Navigates by the directions with the given animation, popping the back stack up to popUpTo first (oe.b.f);
 * single-top reuses the destination when it is on top.
 */
fun Fragment.f(
    directions: NavDirections,
    animation: TransitionAnimation = TransitionAnimation.NONE,
    popUpTo: Int = -1,
    isSingleTop: Boolean = false,
) = b.f(this, directions, animation, popUpTo, singleTop = isSingleTop)

/** Navigates by the directions, popping the back stack up to popUpToId first (oe.b.f). */
@JvmName("fPopUpToId")
fun Fragment.f(directions: NavDirections, popUpToId: Int) = b.f(this, directions, popUpTo = popUpToId)

/** Navigates by the directions (oe.b.f). */
fun Fragment.f(args: NavDirections) = b.f(this, args)

/**
 * Navigates by the directions, popping the back stack down to destinationId (kept) first: the same
 * as f(directions, popUpToId) under the parameter names the quiz result calls it by (Int? only so
 * that both names can stand).
 */
fun Fragment.f(args: NavDirections, destinationId: Int?) = b.f(this, args, popUpTo = destinationId ?: -1)

/** Navigates by the directions, popping the back stack up to popUpToId first. */
fun Fragment.f(directions: NavDirections, popUpToId: Int, inclusive: Boolean) =
    b.f(this, directions, popUpTo = popUpToId, inclusive = inclusive)

/** Leaves the current destination (oe.b.j). */
fun NavController.j() = b.j(this)

/** Navigates by the action id with the given arguments; an action the current destination lacks is logged. */
fun Fragment.e(actionId: Int, args: Bundle?) {
    try {
        // An action id the current destination lacks throws IllegalArgumentException, which is
        // logged; other exceptions propagate.
        findNavController().navigate(actionId, args)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/** Navigates by the action id with the given arguments, popping the back stack down to destinationId (kept) first. */
fun Fragment.e(actionId: Int, args: Bundle?, destinationId: Int) {
    try {
        // Popping down to destinationId happens before the new destination is pushed, so the back
        // stack ends at destinationId, then the new one.
        findNavController().navigate(actionId, args, navOptions { popUpTo(destinationId) { inclusive = false } })
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}
