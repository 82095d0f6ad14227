/*
 * Holds the showTerms flag from SharedPreferences in memory, read once at construction with false
 * when absent, and writes each change through to storage.
 */
package pl.brisavik.dlaciebie2.app.domain.token

import android.content.SharedPreferences
import androidx.core.content.edit

class RememberPrefs(private val rememberPrefs: SharedPreferences) {
    private val lock = Object()

    private var showTerms = rememberPrefs.getBoolean(SHOW_TERMS, false)

    val showTermsValue: Boolean get() = showTerms

    fun setShowTerms(showTerms: Boolean) {
        synchronized(lock) {
            this.showTerms = showTerms

            // commit = true writes synchronously on the calling thread while the lock is held.
            rememberPrefs.edit(commit = true) {
                putBoolean(SHOW_TERMS, showTerms)
            }
        }
    }

    companion object {
        private const val SHOW_TERMS = "showTerms"
    }
}
