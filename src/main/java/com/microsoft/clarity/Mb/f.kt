package com.microsoft.clarity.Mb

/**
 * LoadFlashcardWordsParams: what the flashcards ask for (daily challenge or not, the review tab's
 * word type, the word to show first, the tab's encoded word list, how many words, the show).
 */
class f(
    val isDailyChallenge: Boolean,
    val wordType: String?,
    val selectedWordId: Long,
    val encodedData: String?,
    val total: Int,
    val showId: Int,
)
