package com.microsoft.clarity.wordmaster

/**
 * A word-master card kept as a wrong answer: the flashcards answered and those answered right.
 */
data class WordMasterCard(
    val answeredFlashcards: List<Flashcard>,
    val correctFlashcards: List<Flashcard>,
)
