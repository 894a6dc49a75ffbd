package com.microsoft.clarity.Ac

import com.cyreza.domain.models.catalog.CatalogBanner

/**
 * The promoted shows row of the catalog: its key, its banners and its title.
 */
data class j(
    private val key: Int,
    private val banners: List<CatalogBanner>,
    private val title: String,
) {
    /**
     * The fields are private, so these getters are the only way to read them.
     */
    fun a(): Int = key

    fun b(): List<CatalogBanner> = banners

    fun c(): String = title
}
