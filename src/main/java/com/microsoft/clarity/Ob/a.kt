package com.microsoft.clarity.Ob

/**
 * The parameters of PostWordMistakeUseCase: the reported line of an episode (its text, translation,
 * times in milliseconds and line number) with the reason chosen and the user's comment.
 */
class a(
    private val episodeId: Int,
    private val errorType: String,
    private val tellUsMore: String,
    private val expression: String,
    private val translation: String,
    private val timeIni: Long,
    private val timeEnd: Long,
    private val lineNumber: Int,
) {
    /**
     * The getters follow letter order, not constructor order: a() is the expression, b() the
     * episode, g() the start time and f() the end time.
     */
    fun a(): String = expression
    fun b(): Int = episodeId
    fun c(): String = translation
    fun d(): String = errorType
    fun e(): String = tellUsMore
    fun f(): Long = timeEnd
    fun g(): Long = timeIni
    fun h(): Int = lineNumber
}
