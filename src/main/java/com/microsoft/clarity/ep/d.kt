package com.microsoft.clarity.ep

/**
 * One line of the transcript: its text, where it starts (ms), and whether it is the line playing.
 */
class d(
    val text: String,
    val startTime: Long,
    var isActive: Boolean,
)
