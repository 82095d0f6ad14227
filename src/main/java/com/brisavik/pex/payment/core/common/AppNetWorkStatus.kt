/*
 * Reports whether there is an active network that is both available and connected. One path is a
 * shared singleton that uses whatever Context was last passed to getInstance, and the other is a
 * Context extension that checks directly. The singleton stores each result in connected, so a
 * failed lookup returns the previous answer. With a null context the singleton reports false.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import android.net.ConnectivityManager
import com.brisavik.pex.payment.core.extensions.logErrorWithTag

class AppNetWorkStatus {
    var connectivityManager: ConnectivityManager? = null
    var connected = false
    val isOnline: Boolean
        get() = try {
            connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = connectivityManager?.activeNetworkInfo
            connected = networkInfo != null && networkInfo.isAvailable &&
                    networkInfo.isConnected
            connected
        } catch (e: Exception) {
            logErrorWithTag(CONNECTIVITY_MANAGER, e.toString())
            // Returns the last stored result rather than false.
            connected
        }

    companion object {
        const val CONNECTIVITY_MANAGER = "CONNECTIVITY MANAGER"
        private val instance = AppNetWorkStatus()
        /**
         * Shared by all callers, and each getInstance call overwrites it.
         */
        var context: Context? = null

        fun getInstance(ctx: Context?): AppNetWorkStatus {
            context = ctx
            return instance
        }
    }
}

/**
 * Check for available internet connection
 */
fun Context.connected(): Boolean {
    val conMgr = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val activeNetwork = conMgr?.activeNetworkInfo
    if (activeNetwork != null) {
        if (!activeNetwork.isAvailable || !activeNetwork.isConnected) {
            return false
        }
    } else {
        return false
    }
    return true
}
