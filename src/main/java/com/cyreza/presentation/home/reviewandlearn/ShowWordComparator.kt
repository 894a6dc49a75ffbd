/*
 * Orders words whose g() is false before those whose g() is true; words with equal g() compare
 * equal.
 */
package com.cyreza.presentation.home.reviewandlearn

import com.cyreza.domain.models.words.ShowWord
import java.util.Comparator

class ShowWordComparator : Comparator<ShowWord> {
    override fun compare(o1: ShowWord, o2: ShowWord): Int {
        return compareValues(!o2.g(), !o1.g())
    }
}
