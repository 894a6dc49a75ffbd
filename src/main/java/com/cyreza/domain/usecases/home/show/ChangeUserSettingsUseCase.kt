/*
 * Changes one user setting by sending the name and value from a UserSettings parameter to the show
 * gateway; nothing is returned and no response is checked.
 */
package com.cyreza.domain.usecases.home.show

import com.cyreza.domain.UseCase
import com.microsoft.clarity.Nb.d as ShowGateway
import com.microsoft.clarity.Nb.a as UserSettings
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class ChangeUserSettingsUseCase @Inject constructor(
    private val api: ShowGateway,
    dispatcher: CoroutineDispatcher
) : UseCase<UserSettings, Unit>(dispatcher) {

    override suspend fun execute(parameters: UserSettings) {
        api.changeUserSettings(parameters.settingName, parameters.settingValue)
    }
}
