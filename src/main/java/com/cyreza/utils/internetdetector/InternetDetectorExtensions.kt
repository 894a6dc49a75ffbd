/*
 * Turns default-network callbacks into a Flow of Boolean reachability values and checks a server
 * by opening an HTTP connection through Firebase Performance instrumentation.
 * NetworkAvailabilityCallback calls isServerReachable when a network comes back after a loss.
 */
package com.cyreza.utils.internetdetector

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.ke.i
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun internetCapabilitiesCallback(
    context: Context?,
): Flow<Boolean> = callbackFlow {

    val connectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val networkCallback = NetworkAvailabilityCallback(producer = this, context = context)
    connectivityManager?.registerDefaultNetworkCallback(
        networkCallback
    )
    // awaitClose keeps the flow open until collection is cancelled, then unregisters the same
    // callback instance.
    awaitClose {
        connectivityManager?.unregisterNetworkCallback(
            networkCallback
        )
    }
}

fun isServerReachable(
    context: Context?,
    serverUrl: String,
    timeout: Int = 10000
): Boolean {
    // The request is made only when i.c(context).h() is true; otherwise the result is false
    // without any connection.
    if (i.c(context).h()) {
        try {
            val url = URL(serverUrl)
            val urlConnection = url.openConnection()
            val connection = FirebasePerfUrlConnection.instrument(urlConnection) as HttpURLConnection

            connection.connectTimeout = timeout
            connection.connect()
            // Only status 200 counts as reachable. Any other code gives false, and so does any
            // thrown error, such as a malformed URL or a timeout.
            return connection.responseCode == 200
        } catch (ex: Throwable) {
            return false
        }
    }
    return false
}
