package com.microsoft.clarity.Xa

import com.cyreza.domain.models.catalog.CatalogCategory
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import com.cyreza.domain.models.catalog.CatalogShowEpisode
import com.cyreza.domain.models.catalog.InternalType

/**
 * Maps the embedded catalog fields to the domain models; the catalog mappers of every table build
 * on these. With adult content blocked, shows and episodes rated 18 or more are left out.
 */
object b {

    /** The category with the given shows and episodes. */
    fun a(category: com.microsoft.clarity.Xa.a, shows: List<CatalogCategoryShow>, episodes: List<CatalogShowEpisode>) =
        CatalogCategory(
            category.id, category.categoryName, category.position,
            // As InternalType.Companion.fromType (not reachable from Kotlin): unknown types are CATEGORY.
            InternalType.values().firstOrNull { it.value.equals(category.internalType, true) } ?: InternalType.CATEGORY,
            category.isTop10, category.isPortraitCategory, category.slug, shows, episodes
        )

    /** The shows in position order, the blocked ones left out. */
    fun b(shows: List<e>, adultContentBlocked: Boolean): List<CatalogCategoryShow> = shows
        .filter { !adultContentBlocked || it.ageRestriction < 18 }
        .sortedBy { it.position }
        .map { d(it) }

    /** The episodes in position order, the blocked ones left out. */
    fun c(episodes: List<com.microsoft.clarity.Xa.c>, adultContentBlocked: Boolean): List<CatalogShowEpisode> = episodes
        .filter { !adultContentBlocked || (it.ageRestriction ?: 0) < 18 }
        .sortedBy { it.position }
        .map {
            // This runs after the filter and the sort, so the list keeps position order. sortedBy
            // is stable, so episodes with equal positions keep their stored order. An episode with
            // no age restriction counts as 0, so it is kept even when adult content is blocked.
            // Example: with blocking on, ratings 17, null and 18 keep the first two, because the
            // cut is below 18.
            CatalogShowEpisode(
                it.id, it.thumbnail, it.episodeNumber, it.season, it.time, it.words, it.showId,
                it.showTitle, it.showPublicTitle, it.title, it.transparentImage, it.dialectIcon, it.dialectName
            )
        }

    /** One show; the genres stored joined are split again. */
    fun d(show: e) = CatalogCategoryShow(
        show.showId, show.title, show.publicTitle, show.description, show.difficulty, show.thumbnail,
        show.top10Thumbnail, show.portraitThumbnail, show.bottomTag, show.dialectIso, show.dialectName,
        show.dialectIcon, show.numberOfEpisodes, show.avgEpisodeDuration, show.ageRestriction, show.episodeId,
        show.genres.split(", ").filter { it.isNotEmpty() }, show.languageId, show.comingSoon, show.comingSoonMonth, null
    )
}
