/*
 * Groups a cue's parsed text entries with its start time, end time and line number, all defaulting
 * to zero or empty.
 */
package com.cyreza.utils.vttparser

data class SubtitleEntry(
    var textEntries: List<ParsedTextEntry> = ArrayList(),
    val startTime: Long = 0,
    val endTime: Long = 0,
    val lineNumber: Int = 0
)
