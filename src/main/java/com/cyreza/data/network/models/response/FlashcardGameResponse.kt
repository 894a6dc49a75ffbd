package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * One word of a flashcard game or quiz: the word, its translation, the subtitle line it comes from,
 * for a quiz the answers to choose from, and for Word Master the user's word and its opposite.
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
    /** Word Master: the word's review stage, when it is one of the user's words. */
    val stage: Int? = null,
    /** Word Master: when the user saved the word. */
    @SerializedName("created_at")
    val createdAt: String? = null,
    /** Word Master: the word whose translation is shown opposite this one on the card. */
    @SerializedName("opposite_answer")
    val oppositeAnswer: FlashcardGameResponse? = null,
) {
    /** One answer of a quiz word; exactly one is correct. */
    data class Answer(val text: String?, val correct: Boolean?)
}
