package com.brisavik.pex.payment.core.common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Check for available internet connection
 */
fun Context.connected(): Boolean {
    val conMgr = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val activeNetwork = conMgr?.activeNetworkInfo
    // A missing connectivity service or no active network counts as offline; the network must also
    // be both available and connected.
    if (activeNetwork != null) {
        if (!activeNetwork.isAvailable || !activeNetwork.isConnected) {
            return false
        }
    } else {
        return false
    }
    return true
}
