package com.microsoft.clarity.wc

import androidx.compose.runtime.Composable
import com.cyreza.presentation.home.catalog.`ComposableSingletons$CatalogFragmentKt`

/**
 * The catalog's compose content held once: a() is the "Netflix not available" screen.
 */
object B {
    /**
     * Returns the one stored lambda on every call instead of building a new one.
     */
    fun a(): @Composable () -> Unit = `ComposableSingletons$CatalogFragmentKt`.`lambda-1`
}
