package com.microsoft.clarity.cc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyreza.android.stg.R

/**
 * MainAuthFragmentDirections: the actions of the main auth screen.
 */
object w {
    /** To the sign-in screen. */
    @JvmStatic
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_mainAuthFragment_to_signInFragment)
}
