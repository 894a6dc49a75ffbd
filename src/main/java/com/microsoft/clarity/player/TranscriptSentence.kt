package com.microsoft.clarity.player

/** One line of the transcript (com.microsoft.clarity.ep.d). */
typealias TranscriptSentence = com.microsoft.clarity.ep.d

/** The episode's transcript: its lines, and the same lines transliterated. */
data class Transcript(
    val sentences: List<TranscriptSentence> = emptyList(),
    val transliteratedSentences: List<TranscriptSentence> = emptyList(),
)
