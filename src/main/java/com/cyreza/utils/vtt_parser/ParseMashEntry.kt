/*
 * Holds a subtitle string with non-null original and mixed word strings.
 */
package com.cyreza.utils.vtt_parser

data class ParseMashEntry(val subtitle: String,
                          val wordOriginal: String,
                          val wordMix: String)
