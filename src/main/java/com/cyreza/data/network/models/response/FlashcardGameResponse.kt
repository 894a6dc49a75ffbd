package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * One word of a flashcard game or quiz: the word, its translation, the subtitle line it comes from,
 * and for a quiz the answers to choose from.
 */
data class FlashcardGameResponse(
    @SerializedName("flashcard_id")
    val flashcardId: Int?,
    val expression: String?,
    val translation: String?,
    val context: String?,
    @SerializedName("context_translate")
    val contextTranslate: String?,
    @SerializedName("part_of_speech")
    val partOfSpeech: String?,
    @SerializedName("show_id")
    val showId: Int?,
    @SerializedName("episode_id")
    val episodeId: Int?,
    val answers: List<Answer>?,
    @SerializedName("encoded_data")
    val encodedData: String? = null,
) {
    /** One answer of a quiz word; exactly one is correct. */
    data class Answer(val text: String?, val correct: Boolean?)
}
