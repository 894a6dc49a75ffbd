/*
 * Orders ShowWord items by sortKey from largest to smallest; for example, keys 1, 3, 2 sort as 3,
 * 2, 1.
 */
package com.cyreza.presentation.home.player

import com.cyreza.domain.models.words.ShowWord

class PlayerViewModelUpdateWordListComparator : Comparator<ShowWord> {

    // Descending order
    override fun compare(a: ShowWord, b: ShowWord): Int =
        compareValues(b.sortKey, a.sortKey)
}
