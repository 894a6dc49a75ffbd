package com.microsoft.clarity.wordmaster

/**
 * One flashcard of a word-master answer: its word and the subtitle line it comes from.
 */
data class Flashcard(
    val id: Long,
    val episodeId: Int,
    val expression: String,
    val translation: String,
    val startTime: Long,
    val endTime: Long,
    val lineNumber: Int,
)
