package com.microsoft.clarity.Vb

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.settings.GeneralSettings
import com.microsoft.clarity.jb.o
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * GetGeneralSettingsUseCase: the app-wide settings from the server (the repository stores the
 * paywall ad frequency on the way).
 */
class a @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, GeneralSettings>(dispatcher) {

    /**
     * The dispatcher only goes up to UseCase. The settings need no input, hence Unit.
     */
    override suspend fun execute(parameters: Unit): GeneralSettings = userRepository.getGeneralSettings()
}
