package pl.brisavik.dlaciebie2.app.utils

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

/**
 * Timber tree that forwards every priority except VERBOSE, DEBUG and INFO to Firebase Crashlytics
 * as a non-fatal exception, first setting priority, tag and message custom keys. Without a
 * throwable, the message is wrapped in a new Exception so something is still recorded.
 */
class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            // Ignore these log types.
        } else {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("priority", priority)
            crashlytics.setCustomKey("tag", tag ?: "")
            crashlytics.setCustomKey("message", message)

            if (t == null) {
                crashlytics.recordException(Exception(message))
            } else {
                crashlytics.recordException(t)
            }
        }
    }
}
