package com.microsoft.clarity.entities

import com.cyreza.domain.models.words.ShowWord
import com.cyreza.domain.models.words.WordContext
import com.cyreza.domain.models.words.WordEpisode
import com.microsoft.clarity.ce.e

/**
 * A saved word row as the domain ShowWord, the reverse of the flashcard mapping that stores it:
 * the row's word id is the word's id and its position the line number.
 */
fun WordEntity.asDomainShow(): ShowWord = with(wordData) {
    // The arguments are positional, so their order must follow ShowWord's constructor; the two
    // empty lists and the empty text fill fields the row does not store.
    ShowWord(
        wordId,
        episodeId,
        createdAt,
        isLearned,
        word,
        mainTranslation.e(),
        showId,
        WordContext(subtitle, startTime, endTime, subtitleTranslation),
        WordEpisode(episodeId, imageThumbnail, videoUrl, youtubeLink, episodeType, season, episodeNumber, showDisplay),
        partOfSpeech,
        stage,
        interval,
        timesSeen,
        lastSeen,
        showTitle,
        emptyList(),
        emptyList(),
        "",
        position
    )
}
