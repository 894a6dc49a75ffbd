/*
 * Merges converted kids categories and filtered collections into one position-ordered list wrapped
 * in a.c.
 */
package com.cyreza.data.repositories

import com.cyreza.domain.models.catalog.BaseDomainCategory
import com.microsoft.clarity.Ya.h
import com.microsoft.clarity.Ya.i
import com.microsoft.clarity.Ya.j
import com.microsoft.clarity.Ya.k
import com.microsoft.clarity.kb.a

internal fun combineKidsCatalog(categories: List<j>, collections: List<h>): a.c<List<BaseDomainCategory>> {
    val categoryEntities: List<BaseDomainCategory> = categories.map { k.a(it) }
    val collectionEntities: List<BaseDomainCategory> = collections
        .filter { com.microsoft.clarity.he.a.d(it.b()) }
        .map { i.a(it) }

    // The sort is stable: with equal positions, categories stay ahead of collections, e.g.
    // category 2 before collection 2.
    val sorted = (categoryEntities + collectionEntities)
        .sortedWith(KidsCatalogComparator())
    return a.c(sorted)
}
