// Stand-in for Datadog's Android SDK entry point (com.datadog.android:dd-sdk-android, not served
// here): initialize records that the SDK was set up; no data leaves the device.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    @Volatile private var initialized = false

    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        initialized = true
    }

    fun isInitialized(): Boolean = initialized
}
