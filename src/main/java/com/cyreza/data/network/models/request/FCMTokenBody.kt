package com.cyreza.data.network.models.request

/**
 * The device's push (FCM) token, sent so the server can reach the user.
 */
data class FCMTokenBody(val token: String)
