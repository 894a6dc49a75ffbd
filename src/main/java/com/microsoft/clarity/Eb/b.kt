package com.microsoft.clarity.Eb

/** GetFilteredMusicUseCase params: a() the selected filter, b() its type. */
class b(private val type: String, private val filter: String) {
    /**
     * The constructor takes the type first, yet a() returns the filter.
     */
    fun a(): String = filter
    fun b(): String = type
}
