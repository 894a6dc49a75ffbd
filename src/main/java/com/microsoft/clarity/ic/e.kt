package com.microsoft.clarity.ic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyreza.presentation.errorreport.model.ErrorReportModelUi

/**
 * ErrorReportDialogFragmentArgs: the argument of the error report sheet, the reported line or word
 * (errorReport), read from its bundle or saved state; Builder(errorReport).build().toBundle() gives
 * the bundle its callers navigate with.
 */
class e(private val errorReport: ErrorReportModelUi) : NavArgs {

    fun b(): ErrorReportModelUi = errorReport

    /**
     * The key "errorReport" must match what fromBundle and a read.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("errorReport", errorReport) }

    class Builder(private val errorReport: ErrorReportModelUi) {
        fun build(): e = e(errorReport)
    }

    /**
     * Both readers throw IllegalArgumentException when errorReport is missing. a reads saved state
     * under the same key.
     */
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): e {
            // The class loader is set first so the Parcelable report can be read.
            bundle.classLoader = e::class.java.classLoader
            return e(requireNotNull(bundle.getParcelable("errorReport")))
        }

        /** fromSavedStateHandle */
        @JvmStatic
        fun a(savedStateHandle: SavedStateHandle): e = e(requireNotNull(savedStateHandle["errorReport"]))
    }
}
