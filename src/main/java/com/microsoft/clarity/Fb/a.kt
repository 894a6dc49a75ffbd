package com.microsoft.clarity.Fb

/**
 * PostGameResultParams: what PostGameResultUseCase posts for one answered word; a null
 * encodedData posts nothing.
 */
class a(private val id: Int, private val correct: Boolean, private val encodedData: String?) {
    /**
     * When null, the use case posts nothing for this answer.
     */
    fun a(): String? = encodedData
    fun b(): Int = id
    fun c(): Boolean = correct
}
