package com.cyreza.data.network.models.response

import com.cyreza.domain.models.words.ShowWord
import com.cyreza.domain.models.words.WordContext
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e

/** A flashcard game word as the ShowWord the flashcards show. */
fun FlashcardGameResponse.toShowWords(): List<ShowWord> = listOf(
    ShowWord(
        flashcardId.c().toLong(), episodeId.c(), "", false, expression.e(), translation.e(), showId.c(),
        WordContext(context.e(), 0L, 0L, contextTranslate.e()), null, partOfSpeech.e(), 0, 0, 0, "", "",
        emptyList(), emptyList(), encodedData, 0
    )
)
