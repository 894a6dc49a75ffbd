package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * Grammar of a flashcard's subtitle line, word by word; the server form of the stored
 * GrammaticalJsonDB.
 */
data class FlashcardGrammaticalResponse(
    val words: List<Word>?,
) {
    /**
     * A word of the line; originalWords nests the same type for the parts an expression is built
     * from.
     */
    data class Word(
        val pos: String?,
        val text: String?,
        val translation: String?,
        val lemma: String?,
        val gender: String?,
        val number: String?,
        val tense: String?,
        val person: String?,
        val aspect: String?,
        @SerializedName("case")
        val case_: String?,
        @SerializedName("original_words")
        val originalWords: List<Word>?,
    )
}
