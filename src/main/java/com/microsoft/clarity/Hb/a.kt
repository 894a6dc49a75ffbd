package com.microsoft.clarity.Hb

/**
 * GetQuizzesParams: the quiz request of QuizzesViewModel (episode, show, daily game, encoded
 * data, number of quizzes and of answers per quiz) as GetQuizzesUseCase forwards it.
 */
class a(
    private val start: Int?,
    private val end: Int?,
    private val cantWatchSeries: Boolean,
    private val seasonId: String?,
    private val quizCount: Int,
    private val answers: Int = 4
) {
    /**
     * Defaults to 4 answers per quiz when not given.
     */
    fun a(): Int = answers
    fun b(): String? = seasonId
    /**
     * A null start or end is passed on as null.
     */
    fun c(): Int? = start
    fun d(): Int? = end
    fun e(): Int = quizCount
    fun f(): Boolean = cantWatchSeries
}
