package com.microsoft.clarity.cc

import com.facebook.AccessToken

/**
 * FacebookAuthData: what a Facebook login gives: the token, its expiry in seconds, the user id
 * and the SDK's access token.
 */
class a(
    private val token: String,
    private val accessExpires: Long,
    private val userId: String,
    private val accessToken: AccessToken,
) {
    /**
     * The getters' letters do not follow constructor order: a() is the SDK token, c() the token
     * string.
     */
    fun a(): AccessToken = accessToken
    fun b(): Long = accessExpires
    fun c(): String = token
    fun d(): String = userId
}
