/*
 * Forwards the word count from its input to the user repository's daily challenge update and
 * returns Unit; the dispatcher is only handed to the UseCase base class.
 */
package com.cyreza.domain.usecases.home.review

import com.cyreza.domain.UseCase
import com.microsoft.clarity.vb.f as DailyChallengeWordsParams
import com.microsoft.clarity.jb.o as UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UpdateDailyChallengeWordsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<DailyChallengeWordsParams, Unit>(dispatcher) {

    override suspend fun execute(input: DailyChallengeWordsParams) {
        val dailyChallengeWords = input.wordsCount
        userRepository.updateDailyChallengeWords(dailyChallengeWords)
    }

}
