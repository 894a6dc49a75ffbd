package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * One flashcard (a saved word) from the server: the word and its translation, the subtitle line
 * it came from with its times in seconds, its review state, its grammar and its episode.
 */
data class FlashcardResponse(
    @SerializedName("flashcard_id")
    val flashcardId: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    val reviewed: Boolean?,
    val expression: String?,
    val translation: String?,
    val context: String?,
    @SerializedName("context_translate")
    val contextTranslate: String?,
    @SerializedName("time_ini")
    val timeIni: Double?,
    @SerializedName("time_end")
    val timeEnd: Double?,
    @SerializedName("part_of_speech")
    val partOfSpeech: String?,
    val stage: Int?,
    val interval: Int?,
    @SerializedName("times_seen")
    val timesSeen: Int?,
    @SerializedName("last_seen_at")
    val lastSeenAt: String?,
    @SerializedName("grammatical_json")
    val grammaticalJson: FlashcardGrammaticalResponse?,
    val episode: FlashcardEpisode?,
)
