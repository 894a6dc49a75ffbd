/*
 * Mirrors SubtitleEntry's timing fields but holds ParseMashEntry items, and its entry list is val,
 * so it cannot be reassigned.
 */
package com.cyreza.utils.vttparser

data class SubtitleMashUpEntry(
    val textEntries: List<ParseMashEntry> = ArrayList(),
    val startTime: Long = 0,
    val endTime: Long = 0,
    val lineNumber: Int = 0
)
