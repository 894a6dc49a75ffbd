/*
 * Adds a show, given by its integer id, to the user's list through the show gateway and turns the
 * gateway's response into a Boolean.
 */
package com.cyreza.domain.usecases.home.show

import com.cyreza.domain.UseCase
import com.microsoft.clarity.Nb.d as ShowGateway
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class AddShowToMyListUseCase @Inject constructor(
    private val showGateWay: ShowGateway,
    dispatcher: CoroutineDispatcher,
) : UseCase<Int, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Int): Boolean {
        val response = showGateWay.addShowToMyList(parameters)
        // Any non-null added value counts as success; the value itself is not inspected.
        return response.added != null
    }

}
