package com.microsoft.clarity.Td

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyreza.presentation.sayit.SayItAnalyticModel
import com.cyreza.presentation.sayit.SayItWordModel

/**
 * SayItWelcomeDialogFragmentArgs: the arguments of the say-it welcome sheet, the analytics model
 * (a()) and the phrase (b()), read from its bundle.
 */
class e(
    private val analyticModel: SayItAnalyticModel,
    private val sayItWordModel: SayItWordModel,
) : NavArgs {
    fun a(): SayItAnalyticModel = analyticModel
    fun b(): SayItWordModel = sayItWordModel

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): e {
            // The loader is set before reading, so the app's parcelable classes can be found.
            bundle.classLoader = e::class.java.classLoader
            // Both models are required; an absent key throws IllegalArgumentException rather than
            // giving null.
            return e(
                requireNotNull(bundle.getParcelable("analyticModel")),
                requireNotNull(bundle.getParcelable("sayItWordModel")),
            )
        }
    }
}
