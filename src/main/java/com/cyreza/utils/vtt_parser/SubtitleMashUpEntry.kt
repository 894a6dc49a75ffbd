/*
 * Mutable ParseMashEntry list with start and end times defaulting to zero.
 */
package com.cyreza.utils.vtt_parser

data class SubtitleMashUpEntry(val textEntries: MutableList<ParseMashEntry> = mutableListOf(),
                               val startTime: Long = 0,
                               val endTime: Long = 0)
