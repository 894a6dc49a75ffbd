/*
 * Word entry with a translation and tags; both strings are var and everything defaults to empty.
 */
package com.cyreza.utils.vttparser

data class OriginalWordEntry(
    var textEntry: String = "",
    var translation: String = "",
    val tags: List<String> = emptyList()
)
