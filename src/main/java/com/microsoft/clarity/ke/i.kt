package com.microsoft.clarity.ke

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The device's network state: c(context) gives the checker, h() tells whether the active network
 * offers internet access (false without a context or a network).
 */
class i private constructor(private val connectivityManager: ConnectivityManager?) {

    fun h(): Boolean {
        val manager = connectivityManager ?: return false
        // With no active network, getNetworkCapabilities also gives null, so the answer is false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // This capability means the network claims internet access; it is not proof the connection
        // works.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        /**
         * Without a context or the service, the checker's h() is always false.
         */
        @JvmStatic
        fun c(context: Context?): i =
            i(context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    }
}
