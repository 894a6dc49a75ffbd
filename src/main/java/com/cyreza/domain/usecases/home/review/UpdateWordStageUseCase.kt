/*
 * Records a new stage for a reviewed word by passing the input's wordId and stageTimestamp to the
 * user repository, running on the dispatcher handed to the UseCase base class.
 */
package com.cyreza.domain.usecases.home.review

import com.cyreza.domain.UseCase
import com.microsoft.clarity.repository.UserRepository
import com.microsoft.clarity.review.WordStageInput
import kotlinx.coroutines.CoroutineDispatcher

class UpdateWordStageUseCase(
    private val repository: UserRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<WordStageInput, Unit>(dispatcher) {

    override suspend fun execute(input: WordStageInput) {
        repository.updateWordStage(input.wordId, input.stageTimestamp)
    }
}
