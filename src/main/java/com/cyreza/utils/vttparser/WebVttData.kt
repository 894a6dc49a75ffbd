package com.cyreza.utils.vttparser

/**
 * One WebVTT cue as read by [WebVttParser]: its number, start and end in milliseconds, and its text.
 */
data class WebVttData(
    val lineNumber: Int,
    val startTime: Long,
    val endTime: Long,
    val text: String?
)
