package com.microsoft.clarity.wordmaster

/**
 * One Word Master card: its words (the word column) and the answers shown opposite them (the
 * translation column), one card of the card stack.
 */
data class WordRound(
    val words: List<WordItem>,
    val answers: List<WordItem>,
) {
    /** The card's first word: its level shows when the card comes on top. */
    val domain: WordItem? get() = words.firstOrNull()
}
