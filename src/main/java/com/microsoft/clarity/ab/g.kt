package com.microsoft.clarity.ab

import com.cyreza.domain.models.catalog.CatalogExploreContent

/**
 * Maps an explore-content entry with its categories to the domain model, the categories in
 * position order.
 */
object g {
    /**
     * Missing language fields become 0 and empty strings.
     */
    fun a(item: f, adultContentBlocked: Boolean): CatalogExploreContent = CatalogExploreContent(
        item.content.id,
        item.content.languageId ?: 0,
        item.content.categoryName,
        item.content.languageIcon ?: "",
        item.content.languageName ?: "",
        item.categories.map {
            // Categories are sorted after mapping, by their position. Each category's shows are
            // age-filtered with the caller's flag.
            com.microsoft.clarity.Xa.b.a(
                it.category.info,
                com.microsoft.clarity.Xa.b.b(it.shows.map { show -> show.details }, adultContentBlocked),
                emptyList()
            )
        }.sortedBy { it.position },
        item.content.position
    )
}
