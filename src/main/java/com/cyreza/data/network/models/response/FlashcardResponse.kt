package com.cyreza.data.network.models.response

import com.cyreza.data.db.model.music.GrammaticalJsonDB
import com.cyreza.data.db.model.music.GrammaticalJsonWordDB
import com.cyreza.domain.models.words.ExpressionDetails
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

/**
 * The grammatical values (gender, number, tense, person, aspect, case) of the line's word that is
 * the expression with its part of speech; null when the line has no such word.
 */
fun collectWordValues(grammar: FlashcardGrammaticalResponse?, expression: String?, partOfSpeech: String?): List<String>? =
    findWord(grammar, expression, partOfSpeech)?.let { word ->
        listOfNotNull(word.gender, word.number, word.tense, word.person, word.aspect, word.case_).filter { it.isNotEmpty() }
    }

/**
 * The words the expression is made of in the line (its original words, or the word itself), each
 * with its translation, part of speech and grammatical values.
 */
fun getExpressionDetails(grammar: FlashcardGrammaticalResponse?, expression: String?): List<ExpressionDetails> {
    // No part of speech is given, so the first word whose text or lemma matches, ignoring case, is
    // used. For example, "Casa" finds a word whose lemma is "casa".
    val word = findWord(grammar, expression, null) ?: return emptyList()
    // A null or empty originalWords list falls back to the matched word itself, so a match always
    // yields at least one entry.
    return (word.originalWords?.takeIf { it.isNotEmpty() } ?: listOf(word)).map {
        // Each part is wrapped in a one-word grammar so collectWordValues matches it by its own
        // text and pos. For example, gender "f", an empty number and a null tense give ["f"]. No
        // match gives an empty list.
        ExpressionDetails(it.text.orEmpty(), it.translation.orEmpty(), it.pos.orEmpty(), collectWordValues(FlashcardGrammaticalResponse(listOf(it)), it.text, it.pos).orEmpty())
    }
}

/** The line's grammar in its stored form. */
fun toGrammaticalJsonDB(grammar: FlashcardGrammaticalResponse?): GrammaticalJsonDB? =
    grammar?.let { GrammaticalJsonDB(it.words.orEmpty().map(::toGrammaticalJsonWordDB)) }

/**
 * This recurses into originalWords and keeps null as null rather than turning it into an empty
 * list.
 */
private fun toGrammaticalJsonWordDB(word: FlashcardGrammaticalResponse.Word): GrammaticalJsonWordDB =
    GrammaticalJsonWordDB(
        word.pos, word.text, word.translation, word.lemma, word.gender, word.number, word.tense,
        word.person, word.aspect, word.case_, word.originalWords?.map(::toGrammaticalJsonWordDB)
    )

// The first word whose text or lemma is the expression and, when given, whose part of speech matches.
private fun findWord(grammar: FlashcardGrammaticalResponse?, expression: String?, partOfSpeech: String?) =
    grammar?.words?.firstOrNull { word ->
        (word.text.equals(expression, ignoreCase = true) || word.lemma.equals(expression, ignoreCase = true)) &&
            (partOfSpeech.isNullOrEmpty() || word.pos == partOfSpeech)
    }
