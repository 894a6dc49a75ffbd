package com.microsoft.clarity.rc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyreza.android.stg.R

/**
 * StreakDialogFragmentDirections: a() back to the catalog.
 */
object e {
    /**
     * Goes to the home destination id, with no arguments.
     */
    @JvmStatic
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.home)
}
