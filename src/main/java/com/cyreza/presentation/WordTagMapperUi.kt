package com.cyreza.presentation

import javax.inject.Inject

/**
 * WordTagMapper: a word's tag as the WordTagModelUi the lists show; a blank tag shows nothing.
 */
class WordTagMapperUi @Inject constructor() {
    /**
     * Whitespace-only tags count as blank, so "  " also maps to null.
     */
    fun a(tag: String): WordTagModelUi? = tag.takeIf { it.isNotBlank() }?.let { WordTagModelUi(it) }

    /** The tag's UI model (a), as the player and the show word list call it. */
    fun map(tag: String): WordTagModelUi? = a(tag)
}
