/*
 * Returns the current user's review-and-learn words for the language id held in local storage,
 * passing that id to the user gateway as the language code and keeping only the words list of the
 * reply.
 */
package com.cyreza.domain.usecases.home.review

import com.cyreza.data.network.models.response.ReviewAndLernUserModel
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.UseCase
import com.cyreza.domain.usecases.user.UserGatewayInterface
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case to get the user's word list for the selected language.
 */
class GetUserWordListUseCase(
    private val localStorageInterface: LocalStorage,
    private val userGatewayInterface: UserGatewayInterface,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, List<ReviewAndLernUserModel>>(dispatcher) {
    override suspend fun execute(parameters: Unit): List<ReviewAndLernUserModel> {
        // Read on every call, so a language changed in between is picked up.
        val languageId = localStorageInterface.getLanguageId()
        return userGatewayInterface.getUserReviewAndLearn(languageCode = languageId).words
    }
}
