/*
 * Holds a result dialog's navigation arguments, two parcelable models and an integer score, and
 * rebuilds them from either the argument Bundle or a SavedStateHandle.
 */
package com.microsoft.clarity.Sd

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyreza.presentation.sayit.SayItAnalyticModel
import com.cyreza.presentation.sayit.SayItWordModel

/**
 * SayItResultDialogFragmentArgs: the arguments of the Say It result dialog (the analytics model,
 * the phrase and the score), read from its bundle or saved state.
 */
class e(
    private val analyticModel: SayItAnalyticModel,
    private val sayItWordModel: SayItWordModel,
    val score: Int
) : NavArgs {
    fun b(): SayItAnalyticModel = analyticModel
    fun c(): SayItWordModel = sayItWordModel
    fun d(): Int = score

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): e {
            // The class loader is set first so getParcelable can unmarshal the app's own model
            // classes; a missing model makes requireNotNull throw IllegalArgumentException, while
            // a missing score reads as 0.
            bundle.classLoader = e::class.java.classLoader
            return e(
                requireNotNull(bundle.getParcelable("analyticModel")),
                requireNotNull(bundle.getParcelable("sayItWordModel")),
                bundle.getInt("score")
            )
        }

        /**
         * Here all three keys are required, so a missing score throws instead of defaulting to 0
         * as it does in fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): e = e(
            requireNotNull(savedStateHandle["analyticModel"]),
            requireNotNull(savedStateHandle["sayItWordModel"]),
            requireNotNull(savedStateHandle["score"])
        )
    }
}
