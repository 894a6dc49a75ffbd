package com.microsoft.clarity.usecase

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.words.ShowWord
import com.microsoft.clarity.jb.o
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * LoadWordsUseCase: the words of a show (the show details' word list), from the server through the
 * user repository, which caches them in the database first.
 */
class LoadWordsUseCase @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher,
) : UseCase<Int, List<ShowWord>>(dispatcher) {

    /**
     * The Int is handed to getShowWords unchanged, with no check here; caching is the repository's
     * job.
     */
    override suspend fun execute(parameters: Int): List<ShowWord> = userRepository.getShowWords(parameters)
}
