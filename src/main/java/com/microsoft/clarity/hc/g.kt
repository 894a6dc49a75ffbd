package com.microsoft.clarity.hc

import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import com.microsoft.clarity.oe.b

/**
 * The bottom-sheet dialog base with a binding (com.microsoft.clarity.ac.h) of the daily challenge
 * intro, which opens its challenge over the screen it was opened from.
 */
abstract class g<B : ViewDataBinding> : com.microsoft.clarity.ac.h<B>() {

    /** Navigates by the direction, popping the back stack down to currentDestinationId (kept) first. */
    fun f(direction: NavDirections, currentDestinationId: Int) =
        b.f(this, direction, popUpTo = currentDestinationId)
}
