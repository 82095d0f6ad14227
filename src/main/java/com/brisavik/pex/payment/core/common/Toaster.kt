/*
 * Shows short toasts from any thread by posting them to the main looper. show and debug display
 * only when "debugMode" is true, read through a new SharedPreferencesHelper on each call. Both
 * release overloads always display, one taking text and one taking a string resource id.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    fun show(context: Context, msg: String) {
        val sharedPref = SharedPreferencesHelper(context)
        val showToast = sharedPref.getBoolean("debugMode")
        if (showToast) {
            val handler = Handler(Looper.getMainLooper())
            handler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    fun debug(context: Context, msg: String) {
        val sharedPref = SharedPreferencesHelper(context)
        val showToast = sharedPref.getBoolean("debugMode")
        if (showToast) {
            val handler = Handler(Looper.getMainLooper())
            handler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    fun release(context: Context, msg: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }

    fun release(context: Context, msgId: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show() }
    }
}
