package com.microsoft.clarity.md

/**
 * MusicCatalog (obfuscated name md.a): the music screen's state, the rows of its list and the name
 * of the language the music is in.
 */
data class a(
    val items: List<Any>,
    val learnLanguageName: String,
)
