package com.cyreza.utils.vttparser

import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.presentation.WordTagMapperUi
import com.microsoft.clarity.playerui.EpisodeUi

/**
 * A tapped subtitle word as a dictionary word: its text, translation and part of speech, the
 * times and number of its line, the episode it was met in, its tags and the words it is made of.
 */
fun ParsedTextEntry.toDictionaryWord(
    line: SubtitleEntry?,
    episode: EpisodeUi?,
    tagMapper: WordTagMapperUi,
): DictionaryWord = DictionaryWord(
    textEntry.trim(),
    translation,
    pos,
    line?.startTime ?: 0L,
    line?.endTime ?: 0L,
    episode?.episode?.id ?: 0,
    line?.lineNumber ?: 0,
    tags.mapNotNull { tagMapper.map(it) },
    originalWords.map { ParsedTextEntry(it.textEntry, it.translation, tags = it.tags).toDictionaryWord(line, episode, tagMapper) },
)
