/*
 * Orders ShowWord values by their reviewed value, largest first, by swapping compareValues'
 * arguments.
 */
package com.cyreza.presentation.reviewandlearn

import com.cyreza.domain.models.words.ShowWord
import java.util.Comparator

class WordByNumberDescending : Comparator<ShowWord> {

    override fun compare(a: ShowWord, b: ShowWord): Int = compareValues(b.reviewed, a.reviewed)
}
