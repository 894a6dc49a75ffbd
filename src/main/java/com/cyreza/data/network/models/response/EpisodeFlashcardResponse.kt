package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * One flashcard (word) of an episode: the word and its translation, the subtitle line it comes
 * from with its times in seconds, its review state and its grammar.
 */
data class EpisodeFlashcardResponse(
    @SerializedName("flashcard_id")
    val flashcardId: Int?,
    @SerializedName("episode_id")
    val episodeId: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    val reviewed: Boolean?,
    val expression: String?,
    val translation: String?,
    @SerializedName("show_id")
    val showId: Int?,
    val context: String?,
    @SerializedName("time_ini")
    val timeIni: Double?,
    @SerializedName("time_end")
    val timeEnd: Double?,
    @SerializedName("context_translate")
    val contextTranslate: String?,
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
)
