package com.microsoft.clarity.words

import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.utils.vttparser.SubtitleEntry

/**
 * A word to save for learning, with the episode and show it was met in, its subtitle line and that
 * line's translation.
 */
data class AddWordParams(
    val word: DictionaryWord,
    val episodeId: Int,
    val showId: Int,
    val subtitle: SubtitleEntry?,
    val translatedSubtitle: SubtitleEntry?,
    val grammaticalJson: String?,
)
