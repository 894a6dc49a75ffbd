package com.microsoft.clarity.words

/** A word of an expression in the word details (com.microsoft.clarity.Yc.a). */
typealias WordDetails = com.microsoft.clarity.Yc.a

/** A word saved from the episode, in the player's landscape word list. */
data class WordModel(val word: String, val translation: String, val category: String?, val level: Int)
