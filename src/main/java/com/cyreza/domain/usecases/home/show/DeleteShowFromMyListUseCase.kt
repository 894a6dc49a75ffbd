/*
 * Removes a show, given by its integer id, from the user's list through the show gateway and turns
 * the response into a Boolean.
 */
package com.cyreza.domain.usecases.home.show

import com.cyreza.domain.UseCase
import com.cyreza.utils.isOne
import com.microsoft.clarity.Nb.d as ShowGateway
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class DeleteShowFromMyListUseCase @Inject constructor(
    private val showGateWay: ShowGateway,
    dispatcher: CoroutineDispatcher,
) : UseCase<Int, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Int): Boolean {
        val response = showGateWay.deleteShowFromMyList(parameters)
        // Success is whatever isOne reports for deleted, unlike the add case, which only tests for
        // non-null.
        return response.deleted.isOne()
    }
}
