/*
 * Starts activities by navigation key. Each key and activity class given at construction becomes a
 * stored Intent. navigateTo looks up the Intent, attaches any data, starts the activity and
 * returns true; an unknown key returns false.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import kotlin.reflect.KClass
import timber.log.Timber

open class ActivityNavigator(activity: Activity, vararg intents: Pair<String, KClass<out Activity>>) : Navigator<Activity>(activity) {
    private val intentMap: Map<String, Intent>

    init {
        // Duplicate keys keep the last pair given, as toMap does.
        intentMap = intents.map { it.first to Intent(activity, it.second.java) }.toTypedArray().toMap()
    }

    override fun navigateTo(navigation: Navigation, data: Any) =
        intentMap[navigation]?.let {
            startActivity(false, it, data)
        } ?: false

    private fun safeStartActivity(intent: Intent) {
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        else Timber.e("no activity found to handle the intent: $intent")
    }

    /**
     * Always returns true; apply runs the block only for its side effects.
     */
    private fun startActivity(safe: Boolean, intent: Intent, data: Any) =
        true.apply {
            // Intentional data adds its own extras, and Parcelable data goes under PARCELABLE_KEY.
            // Both work on a copy, so the stored Intent stays unchanged. Unit and any other type
            // start the Intent as stored.
            val newIntent = when (data) {
                is Unit -> intent
                is Intentional -> data.addExtras(Intent(intent))
                is Parcelable -> Intent(intent).putExtra(Intentional.PARCELABLE_KEY, data)
                else -> intent
            }
            // navigateTo passes false, so the resolve check and logging are skipped.
            if (safe) safeStartActivity(newIntent) else activity.startActivity(newIntent)
        }
}
