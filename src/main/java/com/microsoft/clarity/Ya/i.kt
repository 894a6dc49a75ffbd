package com.microsoft.clarity.Ya

import com.cyreza.domain.models.catalog.CatalogCategory

/**
 * Maps a kids catalog category with its shows to the domain category.
 */
object i {
    /**
     * Kids shows are never age-filtered; blocking is always false here.
     */
    fun a(item: h): CatalogCategory = com.microsoft.clarity.Xa.b.a(
        item.category.info,
        com.microsoft.clarity.Xa.b.b(item.shows.map { it.details }, false),
        emptyList()
    )
}
