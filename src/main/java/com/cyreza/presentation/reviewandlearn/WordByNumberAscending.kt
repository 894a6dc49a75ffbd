/*
 * Orders ShowWord values by their reviewed value, smallest first, using compareValues.
 */
package com.cyreza.presentation.reviewandlearn

import com.cyreza.domain.models.words.ShowWord
import java.util.Comparator

class WordByNumberAscending : Comparator<ShowWord> {

    override fun compare(a: ShowWord, b: ShowWord): Int = compareValues(a.reviewed, b.reviewed)
}
