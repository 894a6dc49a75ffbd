package com.cyreza.domain.usecases.games.wordmaster

import com.cyreza.data.network.models.response.FlashcardGameResponse
import com.cyreza.domain.models.wordmaster.WordMasterDomainModel
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import javax.inject.Inject

/**
 * WordMasterMapper: one Word Master word of the server as the model the game deals, linked to the
 * word shown opposite it (its oppositeAnswer).
 */
class WordMasterWordsMapper @Inject constructor() {
    /**
     * One model per response; the opposite word travels inside it, not as a second list entry.
     */
    fun a(response: FlashcardGameResponse): List<WordMasterDomainModel> = listOf(toModel(response))

    /**
     * Recursive: oppositeAnswer is mapped the same way, and its own in turn, so the chain ends
     * only where one is null.
     */
    private fun toModel(response: FlashcardGameResponse): WordMasterDomainModel = WordMasterDomainModel(
        response.flashcardId.c(), response.expression.e(), response.translation.e(), response.showId.c(), false,
        response.episodeId.c(), response.createdAt, null, null, null, "", "", 0L, 0L, response.stage.c(), 0,
        response.context.e(), response.contextTranslate.e(), 0, false, response.encodedData,
        response.oppositeAnswer?.let { toModel(it) }
    )
}
