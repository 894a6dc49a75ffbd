package com.microsoft.clarity.cb

import com.cyreza.domain.models.catalog.CatalogCategory

/**
 * Maps a Netflix catalog category with its shows to the domain category.
 */
object i {
    /**
     * A category built here carries shows only; its episode list is always empty.
     */
    fun a(item: h, adultContentBlocked: Boolean): CatalogCategory = com.microsoft.clarity.Xa.b.a(
        item.category.info,
        com.microsoft.clarity.Xa.b.b(item.shows.map { it.details }, adultContentBlocked),
        emptyList()
    )
}
