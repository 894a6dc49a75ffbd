/*
 * Compares review words only by whether they have any statistics; sortedWith is stable, so tied
 * words keep their order.
 */
package com.cyreza.presentation.home.review_list

import com.cyreza.data.network.models.response.ReviewAndLernUserModel

// Words that already have statistics come first.
class WordListSortComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        // Swapped arguments make true sort before false.
        return compareValues(
            (t2 as ReviewAndLernUserModel).statistics.count() > 0,
            (t1 as ReviewAndLernUserModel).statistics.count() > 0
        )
    }
}
