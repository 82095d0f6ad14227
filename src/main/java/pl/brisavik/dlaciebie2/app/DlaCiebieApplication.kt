/*
 * Configures process-wide services once, when the app process starts and before any activity runs.
 * onCreate forces the light theme and keeps the Resources in a static field. It then registers the
 * notification channel, enables crash reporting and starts the Koin dependency graph with every
 * feature module. Finally it installs a global RxJava error handler, sets up the language store
 * and initialises the payment SDK, in that order.
 */
package pl.brisavik.dlaciebie2.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisavik.pex.payment.SDXPay
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.domain.Country
import com.brisavik.pex.payment.core.domain.SDXPayEnv
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import pl.brisavik.dlaciebie2.app.module.acceptancePointModule
import pl.brisavik.dlaciebie2.app.module.appModule
import pl.brisavik.dlaciebie2.app.module.inactiveAccountModule
import pl.brisavik.dlaciebie2.app.module.loginActivityModule
import pl.brisavik.dlaciebie2.app.module.oneTrustModule
import pl.brisavik.dlaciebie2.app.module.profileModule
import pl.brisavik.dlaciebie2.app.module.promotionModule
import pl.brisavik.dlaciebie2.app.module.registrationActivityModule
import pl.brisavik.dlaciebie2.app.module.securityCodeModule
import pl.brisavik.dlaciebie2.app.module.termsAndConditionsActivityModule
import pl.brisavik.dlaciebie2.app.module.walletModule
import pl.brisavik.dlaciebie2.app.utils.lingver.Lingver
import pl.brisavik.dlaciebie2.app.utils.lingver.store.PreferenceLocaleStore
import timber.log.Timber

class DlaCiebieApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        disableNightMode()

        // Kept in the companion so that code without a Context can read resources; reading it
        // before this assignment throws UninitializedPropertyAccessException.
        res = resources

        setupChannels()
        setupFirebaseCrashlytics()
        // Koin must be started before any class that injects dependencies is created, and
        // startKoin may run only once per process, which Application.onCreate provides.
        setupDI()
        setupRxErrorHandler()
        setupLingver()
        setupSdx()
    }

    private fun disableNightMode() {
        // Forces the light theme across the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun setupSdx() {
        SDXAppPayment.initialize(this)
        SDXPay.setup(
            this,
            Country.POL,
            SDXPayEnv.PRD,
            false,
        )
    }

    private fun setupLingver() {
        // The device locale at startup is handed to the store as its default language.
        val defaultLanguage = Locale.getDefault()
        Lingver.init(this, PreferenceLocaleStore(this, defaultLanguage))
    }

    private fun setupRxErrorHandler() {
        // Errors that RxJava cannot deliver to a subscriber are only logged. Any other error goes
        // to the current thread's uncaught exception handler, so it is treated like an ordinary
        // uncaught crash.
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException)
                Timber.e(throwable)
            else
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    throwable
                )
        }
    }

    /**
     * Reports disk access, leaked SQLite and closeable objects and the other detectAll checks to
     * the log only, without stopping the app.
     */
    private fun setupStrictModePolicy() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectAll()
                .penaltyLog()
                .build()
        )
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .build()
        )
    }

    private fun setupFirebaseCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    // on below android O there is no need for notification channel api
    private fun setupChannels() {
        // Creating a channel whose ID is already registered does not add a duplicate, so this can
        // run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.common_channel_name)
            val descriptionText = getString(R.string.common_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // register notification channel
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun setupDI() {
            startKoin {
            androidContext(this@DlaCiebieApplication)
            modules(
                listOf(
                    appModule,
                    loginActivityModule,
                    registrationActivityModule,
                    termsAndConditionsActivityModule,
                    inactiveAccountModule,
                    walletModule,
                    profileModule,
                    securityCodeModule,
                    promotionModule,
                    acceptancePointModule,
                    oneTrustModule
                )
            )
        }
    }

    companion object {
        /**
         * Notifications must be built with this ID to appear in the channel created in
         * setupChannels.
         */
        const val CHANNEL_ID = "pl.brisavik.dlaciebie2.notifications"
        /**
         * These are ISO 639-1 language codes, so uk means Ukrainian, not the United Kingdom.
         */
        const val LANGUAGE_POLISH = "pl"
        const val LANGUAGE_ENGLISH = "en"
        const val LANGUAGE_UKRAINIAN = "uk"
        lateinit var res: Resources
    }
}
