package com.cyreza.data.network.models.response

/**
 * The country the server places the user in (ISO 3166 alpha-2 code).
 */
data class UserLocationResponse(val country: String)
