/*
 * Fetches a single show for the Int parameter and maps it to ShowInfo. execute reads a stored id,
 * calls api.g with the parameter and that id, and hands a non-null response to showInfoMapper.
 */
package com.cyreza.domain.usecases.home.show

import com.cyreza.data.network.models.response.GetShowModelResponse
import com.cyreza.domain.UseCase
import com.cyreza.domain.models.show.ShowInfo
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Nb.d
import com.microsoft.clarity.Ra.a
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class GetShowUseCase @Inject constructor(
    private val api: d,
    private val localStorageInterface: f,
    private val showInfoMapper: a<GetShowModelResponse, ShowInfo?>,
    dispatcher: CoroutineDispatcher
) : UseCase<Int, ShowInfo?>(dispatcher) {
    override suspend fun execute(parameters: Int): ShowInfo? {
        // A missing stored id does not stop the call here; G() is passed through d() before use.
        val id = localStorageInterface.G().d()
        val showInfoResponse = api.g(parameters, id)

        // A null response gives null without calling the mapper, and the mapper's own result may
        // also be null.
        return showInfoResponse?.let { showInfoMapper.a(it) }
    }
}
