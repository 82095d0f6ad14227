/*
 * Entry screen of the payment flow. start() stores a caller listener and launch extras. onCreate
 * copies those flags into SharedPreferencesHelper, checks NFC, then asks NavigatorViewModel to
 * connect. Each state that model emits opens another screen through observers(). Results come back
 * through onActivityResult, where request code 100 finishes with RESULT_OK unless the
 * activating-error dialog has set hasError. A separate biometric path runs when
 * onActiveAuthBiometric opens system settings: onResume then connects the wallet manager and tries
 * to turn on biometric payment.
 */
package com.brisavik.pex.payment.presentation.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.IListener
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.callback.BiometricPayListener
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.TapPayHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.StepActivityBinding
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.intro.presentation.view.IntroductionActivity
import com.brisavik.pex.payment.launch.di.NavigatorInjector
import com.brisavik.pex.payment.launch.di.NavigatorViewModel
import com.brisavik.pex.payment.nfc.nfcNotActivated.NfcNotActivatedActivity
import com.brisavik.pex.payment.nfc.nfcNotSupported.NfcNotSupportedActivity
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.payinstructions.PayInstructionInjector
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity
import com.brisavik.pex.payment.pin.presentation.view.PinActivity
import com.brisavik.pex.payment.pindisplay.view.AuthPinDisplayActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

/**
 * Registers itself as the view model's navigator in onCreate and receives the biometric choice
 * callbacks (onActiveAuthBiometric, onNotNowAuthBiometric) through BiometricPayListener.
 */
internal class MainActivity : AppCompatActivity(), NavigatorViewModel.Listener,
    BiometricPayListener {

    /**
     * Lazy, so the binding is first inflated when setContentView reads binding.root; injectViews
     * relies on that same instance.
     */
    private val binding by lazy { StepActivityBinding.inflate(layoutInflater) }
    /**
     * Created only when startFinger first touches it, so the normal connect path never builds a
     * wallet manager here.
     */
    private val walletManager: ISDXWelvivikWalletManager by lazy { SDXWelvivikWalletManager(this) }
    /**
     * Stays true unless the extras set it false; false makes GoToPay skip every authentication
     * screen and open PayingActivity directly.
     */
    private var requireAuthentication = true
    /**
     * Read from CREATE_WALLET; together with displayPin it suppresses both NFC screens in
     * onCreate.
     */
    private var createWallet = false
    /**
     * Read from displayPin; besides skipping NFC checks, it makes GoToProvision open
     * PayAuthenticationActivity instead of EnrollIntroActivity.
     */
    private var displayPin = false
    private var displayECard = false
    /**
     * Both lateinit view models are assigned in injections(), which must run before observers(),
     * the retry listener and any onConnect call.
     */
    private lateinit var viewModel: NavigatorViewModel
    private lateinit var viewModelPayInstruction: PayInstructionViewModel
    /**
     * Set true only by GoToActivating; while true, a result for request code 100 no longer
     * finishes with RESULT_OK.
     */
    private var hasError: Boolean = false
    /**
     * Set by GoToActivating so a back press finishes the screen instead of taking the default back
     * behaviour.
     */
    private var alerted: Boolean = false
    /**
     * One-shot flag: set before opening system settings and consumed by the next onResume.
     */
    private var wentToSettings = false

    companion object {
        /**
         * Held in the companion so start() can hand the listener to the new activity; it is
         * replaced on every start() call and cleared when the activity finishes.
         */
        var mListener: IListener? = null
        /**
         * Extras read in onCreate: CREATE_WALLET, requireAuthentication, displayPin,
         * logoBrisavikProduct and logoIssuer. Missing keys fall back to false, to true for
         * requireAuthentication, and to 0 for the logos.
         */
        fun start(context: Context, listener: IListener? = null, bundle: Bundle = Bundle()) {
            // The listener lives in the companion, so every MainActivity instance reads whichever
            // listener the latest start() stored.
            mListener = listener
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before observers() and before the mNavigator assignment, which use the
        // lateinit view models.
        injections()
        // Content must be set before the findViewById lookups for the close and retry buttons
        // further down.
        setContentView(binding.root)
        injectViews()

        // Marks provisioning as in progress; only onActivityResult clears it, when request 100
        // returns without hasError.
        SharedPreferencesHelper(this).save("isProvisioning", true)
        
        // Observers are attached before any onConnect call made below, so the first navigation
        // state is handled.
        observers()
        // success() fires as soon as the screen is created, before any connection result. Later
        // failures reach the listener only through error(errorMessage) in the Error state.
        mListener?.success()

        SharedPreferencesHelper(this).getString("issuerId")?.let { Toaster.show(this, it) }
        Toaster.show(this, SharedPreferencesHelper(this).getLong("applicationId").toString())

        // Reset on every creation; only the activating dialog's button sets it back to true.
        SharedPreferencesHelper(this).save("finish", false)

        // apply returns the non-null bundle, so the elvis branch runs only when there are no
        // extras. In that case CREATE_WALLET is stored as false. A bundle without the key also
        // gives false.
        intent?.extras?.apply {
            createWallet = getBoolean("CREATE_WALLET")
            SharedPreferencesHelper(this@MainActivity).save("CREATE_WALLET", createWallet)
        } ?: SharedPreferencesHelper(this@MainActivity).save("CREATE_WALLET", false)

        // Missing key keeps true, and missing extras leave the field at its default true, so
        // authentication is on unless explicitly disabled.
        intent?.extras?.let {
            requireAuthentication = it.getBoolean("requireAuthentication", true)
        }

        // getInt yields 0 for a missing key, so 0 is saved. With no extras at all, nothing is
        // saved and any previously stored logo stays.
        intent?.extras?.let {
            it.getInt("logoBrisavikProduct").let { data ->
                SharedPreferencesHelper(this@MainActivity).save("logoBrisavikProduct", data)
            }
        }

        intent?.extras?.let {
            it.getInt("logoIssuer").let { data ->
                SharedPreferencesHelper(this@MainActivity).save("logoIssuer", data)
            }
        }

        // Same pattern as CREATE_WALLET; PIN_VIEW is what GoToPay reads later to choose its
        // screen.
        intent?.extras?.apply {
            displayPin = getBoolean("displayPin")
            SharedPreferencesHelper(this@MainActivity).save("PIN_VIEW", displayPin)
        } ?: SharedPreferencesHelper(this@MainActivity).save("PIN_VIEW", false)

        findViewById<ImageView>(R.id.imvClose).setOnClickListener {
            // Result code 100 is a plain custom code, distinct from RESULT_OK (-1), so the caller
            // can tell a manual close from a completed flow.
            setResult(100)
            finish()
        }

        // Both view flags are cleared on every launch, so values from an earlier session do not
        // carry over.
        SharedPreferencesHelper(this).save("E_CARD_VIEW", false)
        SharedPreferencesHelper(this).save("G_PAY_VIEW", false)

        findViewById<Button>(R.id.tryAgain).setOnClickListener {
            // Retries the connection and puts the loader back in place of the retry button.
            viewModel.onConnect(this)
            findViewById<TextView>(R.id.textView2).text = "Let's start!"
            findViewById<Button>(R.id.tryAgain).visibility = View.GONE
            findViewById<ProgressBar>(R.id.pgbLoader).visibility = View.VISIBLE
        }
        // Set after the view model exists but before any onConnect call, so navigation callbacks
        // have a target.
        viewModel.mNavigator = this

        // getDefaultAdapter returns null on devices without NFC hardware, which the first check
        // relies on.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // Three cases. With no adapter, the not-supported screen opens. With a disabled adapter,
        // the activation screen opens. Otherwise start() connects. Both checks are skipped when
        // displayPin or createWallet is set, so displayPin=true with a null adapter still reaches
        // start().
        if (nfcAdapter.shouldShowNfcError()) {
            Toaster.show(this, "NFC not supported")
            NfcNotSupportedActivity.launch(this)
        } else if (nfcAdapter.shouldShowNfcActivateScreen()) {
            Toaster.show(this, "NFC disabled")
            NfcNotActivatedActivity.launchListener(
                object : NfcNotActivatedActivity.Listener {
                    override fun done() {
                        Toaster.show(this@MainActivity, "NFC supported")
                        Toaster.show(this@MainActivity, "Connecting")
                        // isEnabled is re-read when the activation screen reports back, since the
                        // user may or may not have turned NFC on there; still disabled means this
                        // screen closes.
                        if (!nfcAdapter.isEnabled) {
                            finish()
                        } else {
                            viewModel.onConnect(this@MainActivity)
                        }
                    }
                },
                this
            )
        } else {
            // NFC is available and enabled, or not needed for this flow
            Toaster.show(this, "NFC supported")
            start()
        }

    }

    /**
     * True only for a missing adapter outside the PIN-display and wallet-creation flows.
     */
    private fun NfcAdapter?.shouldShowNfcError(): Boolean {
        return (this == null && !displayPin && !createWallet)
    }

    /**
     * True for hardware that exists but is switched off, again outside the PIN-display and
     * wallet-creation flows.
     */
    private fun NfcAdapter?.shouldShowNfcActivateScreen(): Boolean {
        return (
            this != null &&
                !this.isEnabled && !displayPin && !createWallet
            )
    }

    private fun start() {
        Toaster.show(this, "start() Connecting")
        // One of four connect triggers, along with the retry button, the NFC activation callback
        // and request code 1000.
        viewModel.onConnect(this)
    }

    private fun injectViews() {
        // GLOBAL and BR share one logo and CODENAME has its own; any other theme keeps the
        // layout's default background.
        when (ThemeChooser.getCurrentTheme()) {
            Theme.GLOBAL, Theme.BR -> {
                binding.imageView10.setBackgroundResource(R.drawable.logo)
            }
            Theme.CODENAME -> {
                binding.imageView10.setBackgroundResource(R.drawable.codename_image)
            }
            else -> {}
        }
    }

    private fun injections() {
        // Provider scoped to this activity, so both view models survive configuration changes and
        // are shared by later calls in this instance.
        viewModel = ViewModelProvider(
            this,
            NavigatorInjector(application).providesNavigatorViewModelFactory()
        )
            .get(NavigatorViewModel::class.java)
        viewModelPayInstruction = ViewModelProvider(
            this,
            PayInstructionInjector(application).providesViewModelFactory()
        )
            .get(PayInstructionViewModel::class.java)
    }

    private fun observers() {
        // Observed with the activity as lifecycle owner, so states are handled only while it is at
        // least started. Each branch opens one screen or dialog.
        viewModel.state.observe(this) { it ->
            when (it) {
                NavigatorViewModel.State.GoToIntro -> {
                    hasError = false
                    Toaster.show(this, "NavigatorViewModel.State.GoToIntro")
                    IntroductionActivity.launch(this)
                    hasError = false
                }
                NavigatorViewModel.State.GoToViewPIN -> {
                    Toaster.show(this, "NavigatorViewModel.State.GoToViewPIN")
                    // Request code 100 routes the return to onActivityResult, which finishes with
                    // RESULT_OK unless hasError is set.
                    startActivityForResult(
                        Intent(this, AuthPinDisplayActivity::class.java),
                        100
                    )
                }
                NavigatorViewModel.State.GoToPay -> {
                    Toaster.show(this, "NavigatorViewModel.State.GoToPay")
                    hasError = false
                    if (!requireAuthentication) {
                        Toaster.show(this, "NavigatorViewModel.State.GoToPay -> requireAuthentication = $requireAuthentication")
                        Bundle().apply { putBoolean("first", false) }
                            .also {PayingActivity.launch(this)}
                        return@observe
                    }
                    // Biometric payment needs both conditions: BiometricManager reports
                    // BIOMETRIC_SUCCESS and at least one fingerprint is enrolled. If either fails,
                    // the PIN screen opens instead.
                    val biometricManager = BiometricManager.from(this)
                    val isBiometricAvailable = biometricManager
                        .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                    val isEnrolled = FingerprintManagerCompat.from(this)
                        .hasEnrolledFingerprints()
                    if (!isBiometricAvailable || !isEnrolled) {
                        Toaster.show(this, "NavigatorViewModel.State.GoToPay -> PinAuthenticationActivity")
                        SharedPreferencesHelper(this).save("FINGER_NOT_ALLOWED", false)
                        PinAuthenticationActivity.launch(this)
                    } else {
                        // PIN_VIEW mirrors the displayPin extra saved in onCreate; when set, the
                        // TapPayHelper check is skipped.
                        if (SharedPreferencesHelper(this).getBoolean("PIN_VIEW")) {
                            val bundle = Bundle().apply { putBoolean("first", false) }
                            Toaster.show(this, "NavigatorViewModel.State.GoToPay -> PIN_VIEW -> PayAuthenticationActivity")
                            PayAuthenticationActivity.launchBundle(this, bundle)
                        } else {
                            // If TapPayHelper reports payment not ready, the error screen replaces
                            // authentication.
                            if (!TapPayHelper.isPaymentOk(this)) {
                                Toaster.show(this, "NavigatorViewModel.State.GoToPay -> TapPayErrorActivity")
                                TapPayErrorActivity.launch(this)
                            } else {
                                Toaster.show(this, "NavigatorViewModel.State.GoToPay -> PayAuthenticationActivity")
                                val bundle = Bundle().apply { putBoolean("first", false) }
                                PayAuthenticationActivity.launchBundle(this, bundle)
                            }
                        }
                    }
                }
                NavigatorViewModel.State.GoToProvision -> {
                    // In PIN-display mode, PayAuthenticationActivity opens through launch without
                    // the "first" bundle that GoToPay passes.
                    if (displayPin) {
                        Toaster.show(this, "NavigatorViewModel.State.GoToProvision -> displayPin -> PayAuthenticationActivity")
                        PayAuthenticationActivity.launch(this)
                    } else {
                        hasError = false
                        Toaster.show(this, "NavigatorViewModel.State.GoToProvision -> !displayPin -> EnrollIntroActivity")
                        EnrollIntroActivity.launch(this)
                    }
                }
                NavigatorViewModel.State.GoToLocked -> {
                    startAct(this, Intent(this@MainActivity, PinBlockedActivity::class.java))
                }
                NavigatorViewModel.State.WalletLocked -> {
                    Toaster.show(this, "NavigatorViewModel.State.WalletLocked -> WalletLocked")
                    startAct(this@MainActivity, Intent(this, PinBlockedActivity::class.java))
                }
                // Shows a non-cancelable dialog, so its button is the only way out; that button
                // saves finish=true, returns result 100 and closes. hasError=true also stops a
                // pending request-100 result from finishing with RESULT_OK.
                NavigatorViewModel.State.GoToActivating -> {
                    Toaster.show(this, "NavigatorViewModel.State.WalletLocked -> GoToActivating")
                    alerted = true
                    hasError = true
                    val builder = AlertDialog.Builder(this)
                    val inflater: LayoutInflater = layoutInflater
                    val dialogLayout: View = inflater.inflate(R.layout.error_dialog, null)
                    builder.setView(dialogLayout)
                    val btnDialog = dialogLayout.findViewById<Button>(R.id.ok)
                    btnDialog.text = getString(R.string.sdx_payment_button_outlined_activating)
                    val textView5 = dialogLayout.findViewById<TextView>(R.id.textView5)
                    textView5.text = getString(R.string.sdx_payment_dialog_error_msg_activating)
                    val textView = dialogLayout.findViewById<TextView>(R.id.textView)
                    textView.text = getString(R.string.sdx_payment_dialog_error_title_activating)
                    val dialog: AlertDialog = builder.create()
                    dialog.setCancelable(false)
                    btnDialog.setOnClickListener {
                        SharedPreferencesHelper(this@MainActivity).save("finish", true)
                        setResult(100)
                        finish()
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                NavigatorViewModel.State.WalletLocked -> {
                    Toaster.show(this, "NavigatorViewModel.State.WalletLocked -> PinBlockedActivity")
                    startAct(this@MainActivity, Intent(this, PinBlockedActivity::class.java))
                }
                // No screen is opened; the view model's errorMessage goes to the caller's
                // listener, if one is registered.
                NavigatorViewModel.State.Error -> {
                    hasError = false
                    Toaster.show(this, "NavigatorViewModel.State.Error")
                    mListener?.error(viewModel.errorMessage)
                }
                NavigatorViewModel.State.ErrorToNotify -> {
                    Toaster.show(this, "NavigatorViewModel.State.ErrorToNotify -> GenericErrorActivity")
                    hasError = false
                    // The message is shown only when non-empty; the generic error screen opens
                    // either way.
                    if (viewModel.errorMessage.isNotEmpty()) {
                        Toaster.release(this, viewModel.errorMessage)
                    }
                    GenericErrorActivity.launch(this)
                }
                NavigatorViewModel.State.GoToCreatePIN -> {
                    Toaster.show(this, "NavigatorViewModel.State.GoToCreatePIN -> PinActivity")
                    PinActivity.launch(this)
                }
                NavigatorViewModel.State.GoToAuthentication -> {
                    Toaster.show(this, "NavigatorViewModel.State.GoToAuthentication -> PinAuthenticationActivity")
                    PinAuthenticationActivity.launch(this)
                }
                else -> {}
            }
        }
    }

    override fun error() {
    }

    /**
     * Hands this activity back as the context the callback user works with.
     */
    override fun onWalletProvisioning() = this@MainActivity

    override fun onNotNowAuthBiometric() {
        // Records that the user declined biometric payment for now.
        SharedPreferencesHelper(this@MainActivity).save(
            "WELVIVIK_ACTIVE_AUTH_BIOMETRIC",
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs only after onActiveAuthBiometric opened settings; the flag is cleared first, so
        // later resumes do not reconnect.
        if (wentToSettings) {
            wentToSettings = false
            startFinger()
        }
    }

    override fun onDestroy() {
        // The static listener is dropped only on a real finish, so a configuration-change
        // recreation keeps it.
        if (isFinishing) {
            mListener = null
        }
        super.onDestroy()
    }

    private fun startFinger() {
        // The observer is attached before connect() so the states that connect produces reach it.
        // Only ConnectionSuccess moves the flow on; the other states are just logged.
        walletManager.state.observe(this) {
            when (it) {
                SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    logInfoWithTag(
                        "PAY INSTRUCTION",
                        "On local auth success"
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On local auth error",
                        it.reason
                    )
                }

                SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    logInfoWithTag(
                        "PAY INSTRUCTION",
                        "On provisioning required"
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On async request error",
                        it.message
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On connection error",
                        it.error
                    )
                }

                SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    logInfoWithTag(
                        "PAY INSTRUCTION",
                        "On async request success"
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    logInfoWithTag(
                        "PAY INSTRUCTION",
                        "On connection success"
                    )
                    // The wallet must be stored before tryActivateBiometric, which reads it from
                    // the view model.
                    viewModelPayInstruction.wallet = it.wallet
                    tryActivateBiometric()
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On credentials required",
                        it.error
                    )
                }
                else -> {}
            }
        }
        walletManager.connect()
    }

    private fun tryActivateBiometric() {
        try {
            // Does nothing when no wallet was stored. Any exception from biometricAuth is shown
            // through Toaster.release instead of propagating.
            viewModelPayInstruction.wallet?.let {
                viewModelPayInstruction.biometricAuth(
                    this,
                    it
                )
            }
        } catch (e: Exception) {
            Toaster.release(this, e.message)
        }
    }

    override fun onActiveAuthBiometric() {
        // Set before leaving so the onResume after returning from settings starts the wallet
        // connection.
        wentToSettings = true
        Toaster.show(this, "onActiveAuthBiometric -> ACTION_SETTINGS")
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logInfoWithTag("MAIN", "On activity result")
        // Request 100 ends provisioning and finishes with RESULT_OK unless hasError is set.
        // Request 1000 reconnects through the view model. Any other request code is only logged.
        if (requestCode == 100) {
            if (!hasError) {
                SharedPreferencesHelper(this).save("isProvisioning", false)
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else if (requestCode == 1000) {
            Toaster.show(this, "Connecting")
            viewModel.onConnect(this)
        }
    }

    override fun onBackPressed() {
        // Once the activating dialog has appeared, back closes this screen directly instead of
        // using default back handling.
        if (alerted) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
