package com.microsoft.clarity.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates only when the current destination has the action (a second tap does not throw). */
fun Fragment.navigateSafe(directions: NavDirections) {
    val controller = findNavController()
    // A null current destination, as before any graph is set, also skips the navigation.
    if (controller.currentDestination?.getAction(directions.actionId) != null) {
        controller.navigate(directions)
    }
}
