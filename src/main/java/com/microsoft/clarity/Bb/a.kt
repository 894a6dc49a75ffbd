package com.microsoft.clarity.Bb

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * CheckUpdateRequiredUseCase: whether the server requires an update of the given app version.
 */
class a @Inject constructor(
    private val applicationSettingsRepository: com.microsoft.clarity.jb.a,
    dispatcher: CoroutineDispatcher
) : UseCase<String, Boolean>(dispatcher) {

    /**
     * The version string goes to the repository unchanged, and the answer is whatever its c()
     * returns.
     */
    override suspend fun execute(parameters: String): Boolean = applicationSettingsRepository.c(parameters)
}
