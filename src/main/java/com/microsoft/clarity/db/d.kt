package com.microsoft.clarity.db

import com.cyreza.domain.models.catalog.CatalogBanner

/**
 * Maps a Netflix banner to the domain banner; null when it has no show or its show is blocked.
 */
object d {
    fun a(item: c, adultContentBlocked: Boolean): CatalogBanner? {
        // The show goes in as a one-item list; when nothing comes back, the whole banner is
        // dropped.
        val show = com.microsoft.clarity.Xa.b.b(listOfNotNull(item.show?.details), adultContentBlocked)
            .firstOrNull() ?: return null
        return CatalogBanner(item.banner.id, item.banner.logoImage, item.banner.backgroundImage, show, item.banner.position)
    }
}
