/*
 * Reports network loss and recovery into a callbackFlow producer: it sends false on each loss and,
 * after any loss, sends a reachability result on each later availability.
 */
package com.cyreza.utils.internetdetector

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

internal class NetworkAvailabilityCallback(
    private val producer: ProducerScope<Boolean>,
    private val context: Context?
) : ConnectivityManager.NetworkCallback() {

    /**
     * This flag is false until the first loss, so the network already available at registration
     * sends nothing. Once set, it never resets.
     */
    private var lost = false
    override fun onAvailable(network: Network) {
        if (lost) {
            producer.trySend(
                isServerReachable(
                    context = context,
                    serverUrl = "https://www.google.com/"
                )
            )
        }
    }

    override fun onLost(network: Network) {
        lost = true
        producer.trySend(false)
    }
}
