// Stand-in for Datadog's Android SDK site enum (com.datadog.android:dd-sdk-android, not served here).
package com.datadog.android

enum class DatadogSite { US1, US3, US5, EU1, AP1, US1_FED }
