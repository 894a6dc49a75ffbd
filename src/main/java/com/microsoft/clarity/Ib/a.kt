package com.microsoft.clarity.Ib

/**
 * GetWordMasterWordsParams (readable name WordMasterWordsRequest): the Word Master request as
 * GetWordMasterWordsUseCase forwards it: a() the encoded word list, b() the show, c() the number
 * of rounds (games of three words), d() whether it is the daily game.
 */
class a(
    private val difficulty: String?,
    private val gameCount: Int,
    private val isShowDefination: Boolean,
    private val filterType: Int?,
) {
    /**
     * The getter letters don't follow field order: b() returns the fourth argument and c() the
     * second.
     */
    fun a(): String? = difficulty
    fun b(): Int? = filterType
    fun c(): Int = gameCount
    fun d(): Boolean = isShowDefination
}
