/*
 * Passes each collected list to L on the value of musicSuggestions?.e(), cast to l; if
 * musicSuggestions or that value is null, the list is dropped.
 */
package com.cyreza.presentation.home.player

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l
import kotlinx.coroutines.flow.FlowCollector

class WordListCollector(private val fragment: PlayerFragment) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        submitWordList(value)
    }

    private fun submitWordList(value: List<*>) {
        fragment.musicSuggestions?.e()?.let { adapter ->
            (adapter as l<Any?, RecyclerView.ViewHolder?>).L(value)
        }
    }
}
