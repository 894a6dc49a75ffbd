/*
 * An androidx.startup Initializer that, at app startup, sets Epoxy's async background handler as
 * EpoxyController's default handler for both model building and diffing.
 */
package com.cyreza.initializer

import android.content.Context
import androidx.startup.Initializer
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController

class EpoxyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        setupEpoxy(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list lets the startup library run this initializer without waiting on any
        // other.
        return emptyList()
    }

    fun setupEpoxy(
        context: Context
    ) {
        // Model building and diffing share one background handler
        val handler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
        EpoxyController.defaultModelBuildingHandler = handler
        EpoxyController.defaultDiffingHandler = handler
    }
}
