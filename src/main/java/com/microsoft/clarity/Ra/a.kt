package com.microsoft.clarity.Ra

/**
 * Mapper (obfuscated name Ra.a): turns an [I] into an [O] with a(). Implemented by
 * com.cyreza.data.network.models.response.LanguagePairsMapper and ShowInfoMapper.
 */
interface a<I, O> {
    /**
     * One input gives one output; each implementation decides how it handles null.
     */
    fun a(input: I): O
}
