// Stand-in for Datadog's Android SDK configuration (com.datadog.android:dd-sdk-android, not served
// here): the builder the payment SDK calls.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val site: DatadogSite
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var site = DatadogSite.US1
        fun useSite(site: DatadogSite) = apply { this.site = site }
        fun build() = Configuration(logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, site)
    }
}
