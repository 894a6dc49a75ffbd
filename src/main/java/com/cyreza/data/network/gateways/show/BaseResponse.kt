package com.cyreza.data.network.gateways.show

/**
 * The reply of a show update: success as 1 or 0.
 */
data class BaseResponse(val success: Int?)
