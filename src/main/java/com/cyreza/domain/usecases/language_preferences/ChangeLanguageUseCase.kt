/*
 * Switches the selected language by storing the new id locally first and then, only when a user id
 * is stored, updating the user's profile through the gateway and emitting the current time on the
 * shared language-change flow. Without a stored user id the change stays local and observers are
 * not notified.
 */
package com.cyreza.domain.usecases.language_preferences

import com.cyreza.data.network.models.request.UpdateLanguageInProfileResponce
import com.cyreza.data.repositories.GlobalObserverRepository
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.UseCase
import com.cyreza.domain.usecases.user.UserGatewayInterface
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case class to change the selected language.
 */
class ChangeLanguageUseCase(
    private val localStorage: LocalStorage,
    private val userGateway: UserGatewayInterface,
    private val globalObserverRepository: GlobalObserverRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(dispatcher) {
    override suspend fun execute(languageId: Int) {
        localStorage.setLanguageId(languageId)

        val userId = localStorage.getUserId()
        if (userId != null) {
            // The profile update runs before the emit, so observers hear of the change only after
            // this call returns without throwing.
            userGateway.updateLanguageInProfile(
                userId = userId,
                updateLanguageInProfileResponce = UpdateLanguageInProfileResponce(
                    languageId = languageId
                )
            )
            globalObserverRepository.getLanguageChanges().tryEmit(System.currentTimeMillis())
        }
    }
}
