package com.microsoft.clarity.rb

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Retries a request that failed on the network, up to [maxRetries] more times [retryDelayMillis]
 * apart, while the device has a connection; offline, the first failure is thrown at once.
 */
class b @JvmOverloads constructor(
    private val context: Context,
    private val maxRetries: Int = 2,
    private val retryDelayMillis: Long = 1000L
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // attempt counts the failures. With maxRetries 2 the request runs at most three
                // times, and when offline the first error is thrown.
                if (attempt++ >= maxRetries || !isOnline()) throw e
                Thread.sleep(retryDelayMillis)
            }
        }
    }

    private fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Any active network counts as online, even one without internet access.
        return manager?.activeNetwork != null
    }
}
