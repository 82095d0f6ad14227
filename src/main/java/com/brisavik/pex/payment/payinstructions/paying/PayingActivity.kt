/*
 * Runs the paying screen: it reacts to local broadcasts about a transaction or a card update and
 * sends the user to the success, error or authentication screens. The view model comes lazily from
 * the injector's factory and is scoped to this activity. broadcastUpdated listens for CARD_UPDATED
 * from onStart until onStop. The "isProvisioning" preference is true from onCreate until
 * onDestroy, and onDestroy also disconnects the view model's wallet manager. HCE foreground
 * payment priority is held only between onResume and onPause, and the companion's launch picks the
 * country activity from the current theme.
 */
package com.brisavik.pex.payment.payinstructions.paying

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavik.pex.payment.core.common.Once
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.payinstructions.PayInstructionInjector
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payinstructions.paying.countries.PayingBrazilActivity
import com.brisavik.pex.payment.payinstructions.paying.countries.PayingCodenameActivity
import com.brisavik.pex.payment.payinstructions.paying.countries.PayingGlobalActivity
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import fr.welvivik.sdk.util.HceHelper
import java.util.concurrent.atomic.AtomicBoolean

open class PayingActivity : AppCompatActivity() {

    /**
     * Built on first access; ViewModelProvider keyed to this activity returns the same instance
     * across configuration changes.
     */
    val viewModel: PayInstructionViewModel by lazy {
        val factory: ViewModelProvider.Factory =
            PayInstructionInjector(application).providesViewModelFactory()
        ViewModelProvider(this, factory).get(PayInstructionViewModel::class.java)
    }

    val sharedPref: SharedPreferencesHelper by lazy {
        SharedPreferencesHelper(this)
    }

    private val once = Once()

    private var initialized = ZERO

    /**
     * Set to true on the first DONE broadcast and never reset here, so later DONE intents skip the
     * toast and the navigation to success.
     */
    var atomicBoolean = AtomicBoolean(false)

    /**
     * Each of the four extras is checked on its own, so a single intent carrying both DONE and
     * ERROR would show both toasts and open both screens.
     */
    val broadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logInfoWithTag(
                "WALLET NOTIFICATION SERVICE",
                BROADCAST_RECEIVED
            )
            intent?.let {
                if (intent.getBooleanExtra(DONE, false) && !atomicBoolean.get()) {
                    atomicBoolean.set(true)
                    toast(TRANSACTION_DONE)
                    once.run {
                        startPaySuccess()
                    }
                }
            }

            // Any non-null string, even an empty one, opens the error screen with no bundle. The
            // message is appended with no separator, so "timeout" becomes "Transaction
            // errortimeout".
            intent?.getStringExtra(ERROR)?.let {
                toast(TRANSACTION_ERROR + it)
                PayErrorActivity.launch(this@PayingActivity, null)
            }

            intent?.let {
                if (intent.getBooleanExtra(START, false)) {
                    toast(TRANSACTIONS_STARTED)
                }
            }

            intent?.let {
                if (intent.getBooleanExtra(CREDENTIALS_REQUIRED, false)) {
                    // The same constant serves as the extra key and as the toast text.
                    toast(CREDENTIALS_REQUIRED)

                    val bundle = Bundle()

                    // The authentication screen receives FIRST as false.
                    bundle.putBoolean(FIRST, false)

                    PayAuthenticationActivity.launchBundle(this@PayingActivity, bundle)
                }
            }
        }

        private fun startPaySuccess() {
            // Here intent resolves to the activity's own launch intent, not the broadcast, so
            // success receives the extras this screen was started with.
            val bundle = intent?.extras
            logInfoWithTag("PAYING", "Go to success")
            PaySuccessActivity.launch(this@PayingActivity, bundle)
        }
    }

    val broadcastUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logInfoWithTag("UPDATED", RECEIVED)

            intent?.let {
                // The flag defaults to false when the extra is absent and is passed through to
                // cardUpdated.
                val isUpdated = intent.getBooleanExtra(updated, false)

                logInfoWithTag("UPDATED", UPDATED_RECEIVED)

                logInfoWithTag("UPDATED", UPDATED_TRUE)

                // Both values are read from the same "CARD_ID" key, so they are either both null
                // or equal. The view model is called only when that key is stored.
                val panToken =
                    SharedPreferencesHelper(this@PayingActivity).getString("CARD_ID")

                val tokenRef =
                    SharedPreferencesHelper(this@PayingActivity).getString("CARD_ID")

                if (panToken == null && tokenRef == null) {
                    logInfoWithTag("UPDATED", CARD_NOT_FOUND)
                } else {
                    //get card basics attributes
                    logInfoWithTag("UPDATED", CARD_FOUND)
                    viewModel.cardUpdated(panToken, tokenRef, true, isUpdated)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This local helper shadows the lazy sharedPref property.
        val sharedPref = SharedPreferencesHelper(this@PayingActivity)

        // Kept true while this activity exists; onDestroy writes false.
        sharedPref.save("isProvisioning", true)

        logInfoWithTag("PAYING | IS NFC ACTIVATED", HceHelper.isNfcActivated(this@PayingActivity).toString())
    }

    override fun onStart() {
        super.onStart()
        // This receiver is registered in onStart and unregistered in onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastUpdated, IntentFilter(CARD_UPDATED)
        )
    }

    override fun onResume() {
        super.onResume()
        // Paired with the release in onPause, so payment priority is requested only while the
        // screen is in the foreground.
        HceHelper.requestForegroundPaymentPriority(this)
    }

    private fun toast(msg: String) {
        Toaster.show(this, msg)
    }

    override fun onStop() {
        // Both receivers are removed before super.onStop, mirroring the registration done after
        // super.onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcast)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastUpdated)
        super.onStop()
    }

    override fun onDestroy() {
        val sharedPref = SharedPreferencesHelper(this@PayingActivity)

        sharedPref.save("isProvisioning", false)

        // Disconnects the wallet through the view model before the activity is torn down.
        viewModel.walletManager.disconnect()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logInfoWithTag("PAYING", "On activity result")
        // Request code 100 passes 100 back to the caller as the result code and closes this
        // screen. Code 101 resets initialized to ZERO, and any other code is only logged.
        when (requestCode) {
            HUNDRED -> {
                setResult(HUNDRED)
                finish()
            }
            HUNDRED_ONE -> {
                initialized = 0
            }
        }
    }

    override fun onPause() {
        super.onPause()
        HceHelper.releaseForegroundPaymentPriority(this)
    }

    override fun onBackPressed() {
        // Back navigation goes through the shared close helper instead of the default back
        // behaviour.
        close(this)
    }

    companion object {

        const val DONE = "done"

        const val START = "start"

        const val ERROR = "error"

        const val EMPTY = ""

        const val XXXX = "XXXX"

        const val YYYY = "YYYY"

        const val FIRST = "first"

        const val RECEIVED = "Received"

        /**
         * Action string that the IntentFilter in onStart matches for card updates.
         */
        const val CARD_UPDATED = "sdxpay.cardupdated"

        @JvmField
        val updated = "updated"

        const val UPDATED_RECEIVED = "Update received"

        const val UPDATED_TRUE = "Update true"

        const val CARD_FOUND = "Card found"

        const val CARD_NOT_FOUND = "Card not found"

        const val FORTYFIVE = 45

        /**
         * Request code and result code handled in onActivityResult.
         */
        const val HUNDRED = 100

        const val HUNDRED_ONE = 101

        const val TRANSACTIONS_STARTED = "Transaction started"

        const val TRANSACTION_DONE = "Transaction done"

        const val TRANSACTION_ERROR = "Transaction error"

        const val CREDENTIALS_REQUIRED = "Credentials required"

        const val BROADCAST_RECEIVED = "Broadcast received"

        const val ON_PROVISIONING_REQ = "OnProvisioningReq"

        const val ON_CONNECTION_SUCCESS = "OnConnectionSuccess"

        const val ON_LOCAL_AUTH_SUCCESS = "OnLocalAuthSuccess"

        const val ON_ASYNC_REQ_SUCCESS = "OnAsyncReqSuccess"

        const val VALIDATION_ERROR = "Validation error, try again"

        const val ERROR_TO_RETRIEVE_TOKEN_LAST_DIGITS =
            "Error to retrieve token last digits"

        const val ZERO = 0

        /**
         * Reads the current theme and starts the matching activity, e.g. Theme.BR opens
         * PayingBrazilActivity. Any theme other than GLOBAL, BR or CODENAME starts nothing.
         */
        fun launch(activity: Activity) {
            val theme = ThemeChooser.getCurrentTheme()
            when (theme) {
                Theme.GLOBAL -> startAct(
                    activity,
                    Intent(activity, PayingGlobalActivity::class.java)
                )
                Theme.BR -> startAct(
                    activity,
                    Intent(activity, PayingBrazilActivity::class.java)
                )
                Theme.CODENAME -> startAct(
                    activity,
                    Intent(activity, PayingCodenameActivity::class.java)
                )
                else -> {}
            }
        }
    }
}
