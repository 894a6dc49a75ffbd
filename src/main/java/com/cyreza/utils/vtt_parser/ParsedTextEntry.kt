/*
 * Mutable text line and its translation, both defaulting to empty strings.
 */
package com.cyreza.utils.vtt_parser

data class ParsedTextEntry(var textEntry: String = "",
                           var translation: String = "")
