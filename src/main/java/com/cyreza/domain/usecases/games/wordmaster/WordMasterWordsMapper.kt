package com.cyreza.domain.usecases.games.wordmaster

import com.cyreza.data.network.models.response.FlashcardGameResponse
import com.cyreza.data.network.models.response.toShowWords
import com.cyreza.domain.models.words.ShowWord
import javax.inject.Inject

/**
 * WordMasterMapper: one Word Master word of the server as the ShowWords the game deals.
 */
class WordMasterWordsMapper @Inject constructor() {
    fun a(response: FlashcardGameResponse): List<ShowWord> = response.toShowWords()
}
