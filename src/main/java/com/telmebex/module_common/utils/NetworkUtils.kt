/*
 * Reads the active network's capabilities from ConnectivityManager to tell whether the device is
 * online and over which transport.
 */
package com.telmebex.module_common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.telmebex.module_common.MainApplication

object NetworkUtils {

    private fun capabilities(): NetworkCapabilities? {
        val manager = MainApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network, which isConnected reads as false and networkType
        // as "none".
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }

    fun isConnected(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * "wifi", "mobile", "ethernet" or "none".
     */
    fun networkType(): String {
        val caps = capabilities() ?: return "none"
        return when {
            // The checks run in order, so a network reporting both Wi-Fi and cellular transports
            // is reported as "wifi".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "none"
        }
    }
}
