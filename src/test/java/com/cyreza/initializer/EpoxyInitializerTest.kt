package com.cyreza.initializer

import androidx.startup.InitializationProvider
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The manifest's startup provider (created here as the system creates it at start) runs
 * EpoxyInitializer: Epoxy builds and diffs its models on the shared background handler.
 */
@RunWith(RobolectricTestRunner::class)
class EpoxyInitializerTest {

    @Test
    fun epoxyBuildsModelsInTheBackgroundFromTheStart() {
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()

        val handler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
        // Both handlers must be the very same object as Epoxy's shared background handler, not
        // just any background handler.
        assertSame(handler, EpoxyController.defaultModelBuildingHandler)
        assertSame(handler, EpoxyController.defaultDiffingHandler)
    }
}
