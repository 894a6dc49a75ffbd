package com.microsoft.clarity.entities

/**
 * One saved word, a row of table words: its own key, the word id and the word's data, whose
 * fields are the remaining columns of the row.
 */
data class WordEntity(
    val id: String,
    val wordId: Long,
    val wordData: WordDataEntity,
)
