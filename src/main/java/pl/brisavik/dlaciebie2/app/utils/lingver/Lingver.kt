package pl.brisavik.dlaciebie2.app.utils.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import pl.brisavik.dlaciebie2.app.utils.lingver.store.LocaleStore
import java.util.Locale

/**
 * Applies the app's chosen locale, kept in a LocaleStore, to the application and to each activity
 * as it is created, whatever the system locale.
 */
class Lingver private constructor(private val store: LocaleStore) {

    val locale: Locale get() = store.getLocale()

    /** Stores the locale and applies it to the context's resources and the JVM default. */
    fun setLocale(context: Context, language: String, country: String = "") {
        val locale = Locale(language, country)
        store.persistLocale(locale)
        update(context, locale)
    }

    @Suppress("DEPRECATION")
    private fun update(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        listOf(context, context.applicationContext).distinct().forEach {
            val resources = it.resources
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    companion object {
        private var instance: Lingver? = null

        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver should be initialized first")

        fun init(application: Application, store: LocaleStore): Lingver {
            check(instance == null) { "Already initialized" }
            val lingver = Lingver(store)
            instance = lingver
            lingver.update(application, store.getLocale())
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                    lingver.update(activity, lingver.locale)
                override fun onActivityStarted(activity: Activity) = Unit
                override fun onActivityResumed(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivityStopped(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            })
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) = lingver.update(application, lingver.locale)
                override fun onLowMemory() = Unit
            })
            return lingver
        }
    }
}
