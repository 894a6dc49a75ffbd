package com.microsoft.clarity.Pb

/**
 * GetLanguagePairsUseCase params: a() true takes the pairs from the server, false from the cache.
 */
class b(private val fromRemote: Boolean) {
    /**
     * This flag is all the use case receives; it alone picks the source.
     */
    fun a(): Boolean = fromRemote
}
