/*
 * Collects the navigation table. Each method maps a NavValue's key either to an intent, with a
 * flag for checking for a handler first, or to a fragment producer, with a flag for adding to the
 * back stack. A navigator reads both maps afterwards.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.content.Intent
import androidx.fragment.app.Fragment

class NavigatorBuilder {

    /**
     * Registering the same key twice overwrites the earlier entry, and a key in both maps resolves
     * to its intent.
     */
    val intentMap: MutableMap<String, Pair<Intent, Boolean>> = mutableMapOf()
    val fragmentMap: MutableMap<String, Pair<() -> Fragment, Boolean>> = mutableMapOf()

    private fun global(key: String, value: Intent) {
        intentMap[key] = value to false
    }

    private fun safeGlobal(key: String, value: Intent) {
        intentMap[key] = value to true
    }

    private fun local(key: String, fragment: Fragment, backStack: Boolean) {
        // Returns the same fragment instance every time, unlike the producer overload, which can
        // build a new one per navigation.
        fragmentMap[key] = { fragment } to backStack
    }

    private fun local(key: String, fp: () -> Fragment, backStack: Boolean) {
        fragmentMap[key] = fp to backStack
    }

    /**
     * Start activity
     */
    fun navTo(key: NavValue<*>, intent: Intent) {
        global(key.navigationKey, intent)
    }

    /**
     * Start activity only if one can handle the intent
     */
    fun safeNavTo(key: NavValue<*>, intent: Intent) {
        safeGlobal(key.navigationKey, intent)
    }

    /**
     * Show fragment
     */
    fun navTo(key: NavValue<*>, fragment: Fragment) {
        local(key.navigationKey, fragment, false)
    }

    /**
     * Show fragment with backstack
     */
    fun navForward(key: NavValue<*>, fragment: Fragment) {
        local(key.navigationKey, fragment, true)
    }

    /**
     * Show deferred fragment
     */
    fun navTo(key: NavValue<*>, fp: () -> Fragment) {
        local(key.navigationKey, fp, false)
    }

    /**
     * Show deferred fragment with backstack
     */
    fun navForward(key: NavValue<*>, fp: () -> Fragment) {
        local(key.navigationKey, fp, true)
    }
}
