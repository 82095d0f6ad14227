/*
 * Instance form of the debug toast. Every message is logged under the "TOASTER" tag. A toast is
 * posted to the main looper only when the injected preferences report "debugMode" as true.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.brisavik.pex.payment.core.extensions.logInfoWithTag

class Toasting(val context: Context, val sharedPref: SharedPreferencesHelper) {

    fun show(msg: String) {
        logInfoWithTag("TOASTER", msg)
        val showToast = sharedPref.getBoolean("debugMode")
        if (showToast) {
            val handler = Handler(Looper.getMainLooper())
            handler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
