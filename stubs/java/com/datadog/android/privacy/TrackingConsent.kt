// Stand-in for Datadog's Android SDK consent enum (com.datadog.android:dd-sdk-android, not served here).
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
