package com.microsoft.clarity.navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import com.cyreza.presentation.errorreport.model.ErrorReportModelUi

/**
 * The error report's arguments (errorReportDialogFragment): the report of the word shown.
 */
class ErrorReportBundleBuilder(private val errorReport: ErrorReportModelUi) {

    fun toBundle(): Bundle = bundleOf("errorReport" to errorReport)

    class Builder(private val errorReport: ErrorReportModelUi) {
        fun build(): ErrorReportBundleBuilder = ErrorReportBundleBuilder(errorReport)
    }
}
