package com.microsoft.clarity.Mb

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.words.ShowWord
import com.microsoft.clarity.jb.o
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * DeleteWordsUseCase: removes the selected words from the user's vocabulary; true when the
 * server removed them all.
 */
class a @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher
) : UseCase<List<ShowWord>, Boolean>(dispatcher) {

    /**
     * Ids are sent as strings. An empty selection passes an empty list, and the result is the
     * repository's answer.
     */
    override suspend fun execute(parameters: List<ShowWord>): Boolean =
        userRepository.deleteWords(parameters.map { it.id.toString() })
}
