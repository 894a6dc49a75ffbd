/*
 * Orders main catalog items by ascending position, e.g. position 1 before 3; ties return 0 for
 * sortedWith.
 */
package com.cyreza.data.repositories

import com.cyreza.domain.models.catalog.BaseDomainCategory
import kotlin.comparisons.compareValues

/**
 * Compares MainCatalog items
 */
class MainCatalogComparator : Comparator<BaseDomainCategory> {
    override fun compare(o1: BaseDomainCategory, o2: BaseDomainCategory): Int {
        return compareValues(o1.position, o2.position)
    }
}
