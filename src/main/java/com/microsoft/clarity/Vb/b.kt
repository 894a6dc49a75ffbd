package com.microsoft.clarity.Vb

import com.cyreza.data.network.models.response.UserResponse
import com.cyreza.domain.UseCase
import com.microsoft.clarity.jb.o
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * GetUserInfoUseCase: the signed-in user's profile from the server, for the settings screen.
 */
class b @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, UserResponse>(dispatcher) {

    /**
     * The repository's UserResponse is returned unchanged, and nothing here catches an exception
     * it throws.
     */
    override suspend fun execute(parameters: Unit): UserResponse = userRepository.v()
}
