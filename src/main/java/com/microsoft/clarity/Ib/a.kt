package com.microsoft.clarity.Ib

/**
 * GetWordMasterWordsParams: the Word Master request (number of words, daily game, show, encoded
 * word list) as GetWordMasterWordsUseCase forwards it.
 */
class a(
    private val total: Int,
    private val dailyGame: Boolean,
    private val showId: Int?,
    private val encoded: String?
) {
    fun a(): String? = encoded
    fun b(): Int? = showId
    fun c(): Int = total
    fun d(): Boolean = dailyGame
}
