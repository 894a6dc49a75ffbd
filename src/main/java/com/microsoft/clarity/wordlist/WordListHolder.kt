package com.microsoft.clarity.wordlist

import com.microsoft.clarity.playerui.WordUi

/** The words saved from the episode, as last handed to the player screen. */
class WordListHolder {
    /**
     * Only submitList can replace this, and it keeps the list it is given.
     */
    var words: List<WordUi> = emptyList()
        private set

    fun submitList(list: List<WordUi>) {
        words = list
    }
}
