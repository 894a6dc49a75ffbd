package com.microsoft.clarity.rb

import com.microsoft.clarity.tb.f
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token with each request as a bearer Authorization header; without a
 * stored token the request goes as it is.
 */
class a(private val localStorage: f) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Without stored access data or a token, the request goes on unchanged.
        val token = localStorage.a0()?.token ?: return chain.proceed(chain.request())
        // header() replaces any Authorization header already on the request.
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
