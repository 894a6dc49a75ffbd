/*
 * Declares one suspend Retrofit call that posts a batch of customer events as its request body.
 */
package com.microsoft.clarity.hb

import com.cyreza.data.network.models.request.CustomerIoEventsRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Customer event API (SendCustomerIoEventUseCase).
 */
interface b {

    @POST("customer/events")
    suspend fun a(@Body request: CustomerIoEventsRequest)
}
