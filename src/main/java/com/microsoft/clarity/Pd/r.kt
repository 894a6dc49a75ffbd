package com.microsoft.clarity.Pd

import com.cyreza.presentation.WordTagModelUi

/**
 * VocabularyWordUi: one word of a vocabulary list (its id, text, meaning, spaced-repetition stage
 * and interval, whether it is reviewed, its episode, whether it is selected, and its tags).
 */
class r(
    val wordId: Long,
    private val expression: String,
    private val mean: String,
    private val stage: Int,
    private val interval: Int,
    private val isReviewed: Boolean,
    val episodeId: Int,
    private val selected: Boolean = false,
    private val tags: List<WordTagModelUi>
) {
    /** A row of a show's word list, under the names that list gives its fields. */
    constructor(
        id: Long,
        expression: String,
        translation: String,
        stage: Int,
        reviewed: Boolean,
        interval: Int,
        episodeId: Int,
        tags: List<WordTagModelUi>,
    ) : this(id, expression, translation, stage, interval, reviewed, episodeId, false, tags)

    /** The word's id (h). */
    val id: Long get() = wordId

    /**
     * The getters are named by letter, not by field: h() is the id (as is the id property), c()
     * the expression, g() the meaning, b() the interval and e() the stage.
     */
    fun b(): Int = interval
    fun c(): String = expression
    fun d(): Boolean = isReviewed
    fun e(): Int = stage
    fun f(): List<WordTagModelUi> = tags
    fun g(): String = mean
    fun h(): Long = wordId
}
