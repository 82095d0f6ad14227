// Stand-in for androidx.activity:activity-ktx's OnBackPressedDispatcher.addCallback extension
// (activity-ktx is not served by the registry): a callback, enabled or not, bound to the owner's
// lifecycle, whose back handling is the given block.
package androidx.activity

import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    if (owner != null) addCallback(owner, callback) else addCallback(callback)
    return callback
}
