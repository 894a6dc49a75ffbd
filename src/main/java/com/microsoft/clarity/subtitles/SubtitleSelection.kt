package com.microsoft.clarity.subtitles

/** The subtitle word the user tapped: its place in the line and its text. */
data class SelectedSubtitle(val selectedSequanceNumber: Int, val selectedSubtitleParts: String)

/** Where a laid-out subtitle word is: its text and the x of its centre. */
data class SubtitleCoordinate(val word: String, val xPosition: Float)
