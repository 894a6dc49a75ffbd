package com.microsoft.clarity.Mb

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.words.ShowWord
import com.microsoft.clarity.jb.o
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * LoadWordsUseCase of the player's word list: the words the user saved from one episode, from the
 * server.
 */
class b @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher
) : UseCase<Int, List<ShowWord>>(dispatcher) {

    /**
     * The episode id goes straight to getEpisodeWords; nothing here checks it or caches the list.
     */
    override suspend fun execute(parameters: Int): List<ShowWord> = userRepository.getEpisodeWords(parameters)
}
