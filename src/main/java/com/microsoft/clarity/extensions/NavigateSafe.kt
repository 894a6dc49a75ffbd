package com.microsoft.clarity.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.microsoft.clarity.oe.f

/** Navigates by the directions; an action the current destination lacks is logged (oe.f). */
fun Fragment.navigateSafe(directions: NavDirections) = f(directions)
