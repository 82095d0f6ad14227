package pl.brisavik.dlaciebie2.app.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import pl.brisavik.dlaciebie2.app.auth.Lock
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService

/**
 * Base of the screens that the app's security code guards. Leaving the screen starts the lock
 * timer (activate); coming back checks it (validate), which asks for the code when the app was
 * away longer than Lock.PIN_LOCK_TIME. Screens that must not lock call stopLock in their own
 * onPause, after this one. alerter shows the screen's alerts while it is created.
 */
abstract class SecuredBaseActivity : AppCompatActivity() {

    private val lock: Lock by inject()

    internal var alerter: AlerterService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alerter = AlerterService(this)
    }

    override fun onResume() {
        super.onResume()
        lock.validate(this)
    }

    override fun onPause() {
        super.onPause()
        lock.activate()
    }

    override fun onDestroy() {
        super.onDestroy()
        alerter = null
    }
}
