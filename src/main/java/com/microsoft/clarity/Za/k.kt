package com.microsoft.clarity.Za

import com.cyreza.domain.models.catalog.CatalogCategory

/**
 * Maps a main catalog category with its episodes (the continue-watching row) to the domain category.
 */
object k {
    /**
     * Episodes are filtered with the caller's blocking flag, and this category carries no shows.
     */
    fun a(item: j, adultContentBlocked: Boolean): CatalogCategory = com.microsoft.clarity.Xa.b.a(
        item.category.info,
        emptyList(),
        com.microsoft.clarity.Xa.b.c(item.episodes.map { it.details }, adultContentBlocked)
    )
}
