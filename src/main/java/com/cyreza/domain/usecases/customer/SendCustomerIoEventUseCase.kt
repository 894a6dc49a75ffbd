/*
 * Copies four values from the params into a CustomerIoEventsRequest, sends it through the api's a
 * call and returns Unit.
 */
package com.cyreza.domain.usecases.customer

import com.cyreza.data.network.models.request.CustomerIoEventsRequest
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Db.a
import com.microsoft.clarity.hb.b
import javax.inject.Inject

class SendCustomerIoEventUseCase @Inject constructor(
    private val api: b,
    dispatcher: CoroutineDispatcher
) : UseCase<a, Unit>(dispatcher) {

    override suspend fun execute(params: a) {
        // The values are passed in the order a, c, d, b, so the request constructor's positions
        // decide which field each value fills.
        api.a(
            CustomerIoEventsRequest(
                params.a(),
                params.c(),
                params.d(),
                params.b()
            )
        )
    }
}
