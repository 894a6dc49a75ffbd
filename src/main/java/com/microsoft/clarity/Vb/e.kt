package com.microsoft.clarity.Vb

/** PostUserDataUseCase params: a() the key, b() the value. */
class e(private val key: String, private val value: String) {
    /**
     * Both are plain strings, so the caller must turn any other value into text.
     */
    fun a(): String = key
    fun b(): String = value
}
