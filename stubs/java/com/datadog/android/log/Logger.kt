// Stand-in for Datadog's Android SDK logger (com.datadog.android:dd-sdk-android, not served here):
// the members the payment SDK calls. Entries go to logcat with their tags; nothing is sent.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val logcat: Boolean) {
    private val tags = linkedMapOf<String, String>()

    fun addTag(key: String, value: String) { tags[key] = value }

    fun i(message: String) { if (logcat) Log.i(TAG, format(message)) }

    fun e(message: String) { if (logcat) Log.e(TAG, format(message)) }

    private fun format(message: String) =
        if (tags.isEmpty()) message else "$message ${tags.entries.joinToString(",", "[", "]") { "${it.key}:${it.value}" }}"

    class Builder {
        private var logcat = false
        fun setNetworkInfoEnabled(enabled: Boolean) = this
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcat = enabled }
        fun setDatadogLogsEnabled(enabled: Boolean) = this
        fun build() = Logger(logcat)
    }

    private companion object { const val TAG = "Datadog" }
}
