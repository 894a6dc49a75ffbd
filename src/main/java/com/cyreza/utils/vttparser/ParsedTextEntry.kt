/*
 * Holds one text piece of a subtitle cue with its translation, tags, original words, optional JSON
 * and transliteration strings; text, translation and transliterations are var, so they can be
 * reassigned after construction.
 */
package com.cyreza.utils.vttparser

data class ParsedTextEntry(
    var textEntry: String = "",
    var translation: String = "",
    val pos: String = "",
    val tags: List<String> = emptyList(),
    val grammaticalJson: String? = null,
    val originalWords: List<OriginalWordEntry> = emptyList(),
    var transliteration: String? = null,
    var transliterationHira: String? = null,
    var transliterationKana: String? = null,
    var transliterationHepburn: String? = null,
)
