/*
 * Holds one composable lambda that, when invoked, renders the NetflixNotAvailable screen.
 */
package com.cyreza.presentation.home.catalog

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CatalogFragmentKt` {
    val `lambda-1`: @Composable () -> Unit = {
        NetflixNotAvailable()
    }
}
