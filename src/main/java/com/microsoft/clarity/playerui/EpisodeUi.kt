package com.microsoft.clarity.playerui

import com.cyreza.presentation.WordTagModelUi
import com.cyreza.utils.vttparser.SubtitleEntry

/** The episode the player plays (com.microsoft.clarity.Oc.a). */
typealias EpisodeUi = com.microsoft.clarity.Oc.a

/** The first and the last subtitle line of the episode (none before the subtitles load). */
data class SubtitleBoundsUi(val first: SubtitleEntry? = null, val last: SubtitleEntry? = null)

/** A word saved from the episode, as the player's word list shows it. */
data class WordUi(
    val id: Long,
    val isKnown: Boolean,
    val word: String,
    val translation: String,
    val stage: Int,
    val episodeId: Int?,
    val tags: List<WordTagModelUi>,
)
