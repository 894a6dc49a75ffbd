package com.microsoft.clarity.wc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of CatalogFragment (CatalogFragmentArgs): the type of catalog it shows, "main" by
 * default.
 */
data class r(private val catalogType: String = "main") : NavArgs {
    /** The catalog type value (see CatalogType). */
    fun b(): String = catalogType

    /**
     * A missing or null catalogType in the bundle falls back to "main", the same as the default.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): r = r(bundle.getString("catalogType") ?: "main")
    }
}
