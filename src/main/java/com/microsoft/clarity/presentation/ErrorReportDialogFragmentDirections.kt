package com.microsoft.clarity.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyreza.android.stg.R

/** The error report sheet's way on: the sheet that thanks for the report. */
object ErrorReportDialogFragmentDirections {
    /**
     * JvmStatic lets Java callers use this without going through the object's INSTANCE.
     */
    @JvmStatic
    fun actionErrorReportDialogFragmentToSuccessDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_errorReportDialogFragment_to_successDialogFragment)
}
