package com.microsoft.clarity.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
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

/** Navigates by the directions (oe.b.f). */
fun androidx.fragment.app.Fragment.navigate(directions: androidx.navigation.NavDirections) =
    com.microsoft.clarity.oe.b.f(this, directions)

/** Leaves the current destination (oe.b.j). */
fun NavController.navigateBack() = com.microsoft.clarity.oe.b.j(this)
