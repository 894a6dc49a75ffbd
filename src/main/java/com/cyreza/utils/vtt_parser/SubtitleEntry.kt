/*
 * Mutable list of text entries with start and end times defaulting to zero.
 */
package com.cyreza.utils.vtt_parser

data class SubtitleEntry(val textEntries: MutableList<ParsedTextEntry> = mutableListOf(),
                         val startTime: Long = 0,
                         val endTime: Long = 0)
