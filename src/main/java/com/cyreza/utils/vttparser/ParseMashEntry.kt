/*
 * Flattens one subtitle with a single original and mixed word pair, all fields non-null.
 */
package com.cyreza.utils.vttparser

data class ParseMashEntry(
    val subtitle: String,
    val wordOriginal: String,
    val wordMix: String
)
