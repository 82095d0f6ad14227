/*
 * Resolves navigation keys for a NavContainerActivity. Two reserved keys finish the activity or
 * act as Back, and any other key starts a mapped intent or swaps in a mapped fragment.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import timber.log.Timber

open class NavContainerActivityNavigator(
    activity: NavContainerActivity,
    private val intentMap: Map<String, Pair<Intent, Boolean>>,
    private val fragmentMap: Map<String, Pair<() -> Fragment, Boolean>>
) : Navigator<NavContainerActivity>(activity) {

    override fun navigateTo(navigation: String, data: Any): Boolean {
        if (navigation == END_ACTIVITY) {
            // An Int sets the result code, and a Pair must hold an Int and an Intent or the casts
            // throw. Any other data finishes the activity without setting a result.
            when (data) {
                is Int -> activity.setResult(data)
                is Pair<*, *> -> activity.setResult(data.first as Int, data.second as Intent)
            }
            activity.finish()
            return true
        }
        if (navigation == BACK_ACTIVITY) {
            activity.onBackPressed()
            return true
        }

        // Intent entries win over fragment entries with the same key, and false means neither map
        // has the key.
        return intentMap[navigation]?.let { (intent, safeCheck) ->
            startActivity(safeCheck, intent, data)
        } ?: fragmentMap[navigation]?.let { (fragmentProducer, popup) ->
            if (popup) {
                // The new fragment is pushed onto the back stack, while the else branch clears the
                // stack.
                activity.setContent(fragmentProducer(), data, true)
            } else {
                activity.replaceContent(fragmentProducer(), data)
            }
            true
        } ?: false

    }

    private fun safeStartActivity(intent: Intent) {
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Timber.e("no activity found to handle the intent: $intent")
        }
    }

    /**
     * Copies the mapped intent before adding extras, so per-call data never sticks to the stored
     * intent.
     */
    private fun startActivity(safe: Boolean, intent: Intent, data: Any): Boolean {
        val intentToLaunch = when (data) {
            is Intentional -> data.addExtras(Intent(intent))
            is Parcelable -> Intent(intent).putExtra("pl.brisavik.dlaciebie2.parcelable_key", data)
            else -> intent
        }
        if (safe) {
            safeStartActivity(intentToLaunch)
        } else {
            activity.startActivity(intentToLaunch)
        }
        // Returns true even when no handler was found and the start was only logged.
        return true
    }

    companion object {
        const val END_ACTIVITY = "ui.vm.navigation.stop"
        const val BACK_ACTIVITY = "ui.vm.navigation.back"
    }
}
