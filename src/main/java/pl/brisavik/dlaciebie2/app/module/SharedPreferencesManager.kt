/*
 * Migrates every entry from one SharedPreferences to another and then empties the source.
 * rewriteTo is the entry point and always returns the target. When the source is empty, nothing is
 * copied or cleared.
 */
package pl.brisavik.dlaciebie2.app.module

import android.content.SharedPreferences

import timber.log.Timber

object SharedPreferencesManager {
    fun SharedPreferences.rewriteTo(preferences: SharedPreferences): SharedPreferences {
        if (isNotEmpty(this)) {
            copyTo(this, preferences)
            clear(this)
        }
        return preferences
    }

    private fun isNotEmpty(sharedPreferences: SharedPreferences) =
        sharedPreferences.all.isNotEmpty()

    private fun copyTo(sharedPreferencesSource: SharedPreferences, sharedPreferencesNew: SharedPreferences) {
        // Each entry gets its own editor and apply, so a source with n entries produces n
        // asynchronous writes before the clear.
        sharedPreferencesSource.all.forEach { (key, value) -> put(sharedPreferencesNew, key, value) }
    }

    /**
     * Other value types are only logged here, yet the clear that follows still removes them from
     * the source.
     */
    private fun put(sharedPreferences: SharedPreferences, key: String, value: Any?) {
        when (value) {
            is String -> sharedPreferences.modify { putString(key, value) }
            is Int -> sharedPreferences.modify { putInt(key, value) }
            is Boolean -> sharedPreferences.modify { putBoolean(key, value) }
            is Float -> sharedPreferences.modify { putFloat(key, value) }
            is Long -> sharedPreferences.modify { putLong(key, value) }
            is Set<*> -> sharedPreferences.modify { putStringSet(key, value.filterIsInstance<String>().toSet()) }
            else -> Timber.e("Unsupported value in SharedPreferences! Key: $key, Value: $value")
        }
    }

    private fun clear(sharedPreferences: SharedPreferences) {
        sharedPreferences.modify { clear() }
    }

    private inline fun SharedPreferences.modify(editor: SharedPreferences.Editor.() -> Unit) {
        // apply saves to memory at once and writes to disk in the background without reporting
        // failure.
        this.edit().also(editor).apply()
    }
}
