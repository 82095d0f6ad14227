/*
 * Shows a PIN pad that creates, updates or validates the app's security code, or confirms a
 * transaction, and reports the outcome either as a result code for the caller or by opening the
 * main screen. The operation and three behaviour flags arrive as intent extras written by
 * getStartIntent and are read lazily, so they stay fixed for the activity's life. onCreate first
 * checks the stored tokens through brisavikConnectHelper, then binds the layout, connects the PIN
 * view to the view model and subscribes to the view model's state streams. Every decision about a
 * finished PIN is made in those observers. For operations other than CREATE and UPDATE, a
 * biometric prompt opens at once as an alternative to typing the PIN.
 */
package pl.brisavik.dlaciebie2.app.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.auth.Lock
import pl.brisavik.dlaciebie2.app.databinding.ActivitySecurityCodeBinding
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.auth.pin.PinLockListener
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity
import pl.brisavik.dlaciebie2.app.ui.login.BrisavikConnectHelper
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.ui.profile.contactform.ContactFormActivity
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.showToast
import timber.log.Timber
import java.util.concurrent.Executor

class SecurityCodeActivity : AppCompatActivity() {

    private val securityCodeOperation: SecurityCodeOperation by lazy {
        // The extra holds the enum constant's name as written by getStartIntent. A missing extra
        // becomes an empty string, which valueOf rejects with IllegalArgumentException on first
        // access, so the activity must be launched with an intent from getStartIntent or start.
        SecurityCodeOperation.valueOf(intent.getStringExtra(EXTRA_SECURITY_CODE_OPERATION) ?: "")
    }

    /**
     * Defaults to true, so back stays blocked unless the caller opts out; it also decides whether
     * the Up arrow is shown.
     */
    private val blockBackButton: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_BLOCK_BACK_BUTTON, true)
    }

    /**
     * Only consulted after a confirmed CREATE or UPDATE, where true means the task is replaced by
     * the main screen and false means this screen just finishes.
     */
    private val startMainActivity: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_START_MAIN_ACTIVITY, true)
    }

    /**
     * When true, leaving via back finishes the whole task (see onBackPressed).
     */
    private val appUnlocking: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_APP_UNLOCKING, false)
    }

    private var alerter: AlerterService? = null
    private lateinit var binding: ActivitySecurityCodeBinding
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var executor: Executor
    /**
     * Set only by a tap on the biometry button. This lets the not-enrolled error open enrolment
     * only for an explicit request, not for the prompt opened automatically from onCreate.
     */
    private var biometryButtonClicked = false

    /**
     * The operation is passed as a Koin parameter, so the view model is built for this operation.
     * Resolving it also forces the lazy intent parse above.
     */
    private val securityCodeViewModel: SecurityCodeViewModel by viewModel {
        parametersOf(securityCodeOperation)
    }

    private val lockDelegate: Lock by inject()

    private val keyring: Keyring by inject()

    private val brisavikConnectHelper by lazy {
        BrisavikConnectHelper { this }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alerter = AlerterService(this)
        brisavikConnectHelper.initializeAppAuth(this::runOnUiThread)
        // The failure callback sends the user to LoginActivity and finishes this screen, while
        // success only logs. onCreate does not wait for either callback; the rest of setup runs
        // right after this call returns.
        brisavikConnectHelper.performActionWithFreshTokens(
            {
                Timber.d("checkBrisavikConnectTokenRequest onSuccess")
            },
            {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        )
        // The Up arrow appears only when back is allowed, and onOptionsItemSelected routes it to
        // onBackPressed, so both paths obey the same rules.
        if (!blockBackButton) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        alerter = AlerterService(this)
        // bindViewModel must come first because it creates binding, which setupSecurityCodeView,
        // observeViewModel and the biometry branch below all use.
        bindViewModel()
        setupTitle()
        setupSecurityCodeView()
        observeViewModel()
        lockDelegate.stopLock()

        // CREATE and UPDATE need a typed code to store, so the biometry button is hidden;
        // INVISIBLE keeps its layout space. Every other operation opens the prompt immediately.
        if (securityCodeOperation == SecurityCodeOperation.UPDATE || securityCodeOperation == SecurityCodeOperation.CREATE) {
            binding.biometryButton.visibility = View.INVISIBLE
        } else {
            setupBiometry()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        brisavikConnectHelper.onDestroy()
        // Clearing alerter makes the alerter?.let blocks in the observers skip their alerts after
        // destruction.
        alerter = null
    }

    /**
     * Builds a new prompt and callback on each call, both from onCreate and from every biometry
     * button tap, then opens the prompt straight away. Callbacks run on the main executor, so they
     * may touch views and finish the activity directly.
     */
    private fun setupBiometry() {
        executor = ContextCompat.getMainExecutor(this)
        val biometricPromptCallback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                handleBiometricError(errorCode)
                Timber.d("Authentication error: $errString, $errorCode")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // A biometric success counts as a correct PIN. VALIDATE and NOTIFICATION_OPEN
                // return RESULT_SECURITY_CODE_OK, the transaction operations return the view
                // model's transactionConfirmationDevicePin, and any other operation only clears
                // the PIN pad.
                when (securityCodeOperation) {
                    SecurityCodeOperation.VALIDATE,
                    SecurityCodeOperation.NOTIFICATION_OPEN -> {
                        setResult(RESULT_SECURITY_CODE_OK)
                        finish()
                    }
                    SecurityCodeOperation.TRANSACTION_ACCEPT -> setDevicePinAsResultAndFinish(RESULT_CODE_TRANSACTION_ACCEPTED)
                    SecurityCodeOperation.TRANSACTION_DECLINE -> setDevicePinAsResultAndFinish(RESULT_CODE_TRANSACTION_DECLINED)
                    else -> binding.securityCodeView.resetPinLockView()
                }
            }

            // A biometric that is not recognised is only logged and the prompt stays open for
            // another try; terminal problems arrive through onAuthenticationError instead.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Timber.d("Authentication failed")
            }
        }

        biometricPrompt = BiometricPrompt(this, executor, biometricPromptCallback)
        // With confirmation not required, passive biometrics such as face unlock succeed without
        // an extra tap. Pressing the negative button closes the prompt with ERROR_NEGATIVE_BUTTON,
        // which handleBiometricError turns into a toast, leaving the PIN pad for typing.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometry_use_for_login))
            .setNegativeButtonText(getString(R.string.biometry_use_pin))
            .setConfirmationRequired(false)
            .build()

        useBiometryToLogin()
    }

    private fun useBiometryToLogin() {
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Maps each error code to a toast. ERROR_NO_BIOMETRICS is the exception: it goes through
     * showBiometryNotEnrolledError and may stay silent. For example, the automatic prompt on a
     * device with nothing enrolled reports ERROR_NO_BIOMETRICS while biometryButtonClicked is
     * false, so nothing is shown.
     */
    private fun handleBiometricError(errorCode: Int) {
        when (errorCode) {
            BiometricPrompt.ERROR_HW_UNAVAILABLE,
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS,
            BiometricPrompt.ERROR_NO_SPACE,
            BiometricPrompt.ERROR_CANCELED,
            BiometricPrompt.ERROR_VENDOR -> {
                this.showToast(getString(R.string.biometry_error_general))
            }

            BiometricPrompt.ERROR_TIMEOUT -> {
                this.showToast(getString(R.string.biometry_error_timeout))
            }
            BiometricPrompt.ERROR_LOCKOUT -> {
                this.showToast(getString(R.string.biometry_error_locked_out))
            }
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                this.showToast(getString(R.string.biometry_error_lockout_permanent))
            }
            BiometricPrompt.ERROR_USER_CANCELED -> {
                this.showToast(getString(R.string.biometry_error_canceled_by_user))
            }
            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                showBiometryNotEnrolledError()
            }
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                this.showToast(getString(R.string.biometry_error_no_biometry_hardware))
            }
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                this.showToast(getString(R.string.biometry_error_pin_logging_chosen))
            }
            BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                this.showToast(getString(R.string.biometry_error_check_biometry_settings))
            }
            else -> {
                this.showToast(getString(R.string.biometry_error_other))
            }
        }
    }

    private fun showBiometryNotEnrolledError() {
        if (biometryButtonClicked) {
            // ACTION_BIOMETRIC_ENROLL exists only from API 30, so older devices get just the
            // toast.
            if (Build.VERSION.SDK_INT >= 30) {
                startActivity(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
            }
            this.showToast(getString(R.string.biometry_error_no_biometry_registered))
        }
    }

    private fun bindViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_code)
        binding.securityCodeViewModel = securityCodeViewModel

        // The flag is set before setupBiometry so that an ERROR_NO_BIOMETRICS from this prompt
        // leads to enrolment. It is never reset, so later prompts in this activity behave the same
        // way.
        binding.biometryButton.setOnClickListener {
            biometryButtonClicked = true
            setupBiometry()
        }
    }

    private fun openContactFormActivity() {
        startActivity(Intent(applicationContext, ContactFormActivity::class.java))
    }

    private fun setupTitle() {
        // Only CREATE gets the "new" title; every other operation uses the generic one.
        setTitle(
            when (securityCodeOperation) {
                SecurityCodeOperation.CREATE -> R.string.security_code_new_title
                else -> R.string.security_code_title
            }
        )
    }

    private fun setupSecurityCodeView() {
        binding.securityCodeView.apply {
            attachIndicatorDots(binding.indicatorDots)
            setPinLockListener(object : PinLockListener {
                // Fires only once the PIN is complete. The view model judges it and answers
                // through securityCodeConfirmationState, showInvalidPinMessageEvent or
                // resetPinLockViewEvent.
                override fun onComplete(pin: String) {
                    securityCodeViewModel.onSecurityCodeEntered(pin)
                }

                override fun onEmpty() {
                    // method not used
                }

                override fun onPinChange(pinLength: Int, intermediatePin: String) {
                    // method not used
                }
            })
        }
    }

    private fun observeViewModel() {
        securityCodeViewModel.resetPinLockViewEvent.observe(this, {
            binding.securityCodeView.resetPinLockView()
        })
        securityCodeViewModel.showInvalidPinMessageEvent.observe(this, {
            alerter?.let {
                it.showAlert(
                    getString(R.string.alert_security_code_title),
                    getString(R.string.security_code_error_invalid_format_generic)
                )
            }
        })
        securityCodeViewModel.updatePinLocallySuccess.observe(this, {
            this.displayMessage(getString(R.string.security_code_update_success))
        })
        // Saving and updating share progress handling: a dialog with timeout while running, and on
        // error it is hidden and the error shown. Only an update success shows a message.
        securityCodeViewModel.savePinState.observe(
            this,
            NonNullObserver { state ->
                when (state) {
                    is OperationInProgress -> this.showProgressDialogWithTimeOut()
                    is OperationError -> {
                        this.hideProgressDialog()
                        this.displayMessage(state.error)
                    }
                    is OperationSuccess -> this.hideProgressDialog()
                }
            }
        )
        securityCodeViewModel.updatePinState.observe(
            this,
            NonNullObserver { state ->
                when (state) {
                    is OperationInProgress -> this.showProgressDialogWithTimeOut()
                    is OperationError -> {
                        this.hideProgressDialog()
                        this.displayMessage(state.error)
                    }
                    is OperationSuccess -> {
                        this.hideProgressDialog()
                        this.displayMessage(getString(R.string.security_code_update_success))
                    }
                }
            }
        )
        // Verification opens no progress dialog of its own while in progress. Its success chains
        // straight into migratePin, whose outcome is reported through migratePinState below.
        securityCodeViewModel.verifyPinState.observe(
            this,
            NonNullObserver { state ->
                when (state) {
                    is OperationInProgress -> {
                    }
                    is OperationError -> {
                        this.hideProgressDialog()
                        this.displayMessage(state.error)
                    }
                    is OperationSuccess -> {
                        this.hideProgressDialog()
                        securityCodeViewModel.migratePin()
                    }
                }
            }
        )
        securityCodeViewModel.migratePinState.observe(
            this,
            NonNullObserver { state ->
                when (state) {
                    is OperationInProgress -> {
                    }
                    is OperationError -> {
                        this.hideProgressDialog()
                        this.displayMessage(state.error)
                    }
                    is OperationSuccess -> {
                        this.hideProgressDialog()
                    }
                }
            }
        )
        // The central outcome handler: false clears the pad for another attempt, and true is
        // handled per operation. Any operation not listed leaves the screen open.
        securityCodeViewModel.securityCodeConfirmationState.observe(
            this,
            NonNullObserver { ok ->
                if (ok) {
                    when (securityCodeOperation) {
                        SecurityCodeOperation.CREATE,
                        SecurityCodeOperation.UPDATE -> {
                            // Runs before leaving so the confirmed code is stored before this
                            // screen or the whole task is closed.
                            securityCodeViewModel.setSecurityCode()
                            if (startMainActivity) {
                                startMainActivity()
                            } else {
                                finish()
                            }
                        }
                        SecurityCodeOperation.VALIDATE,
                        SecurityCodeOperation.NOTIFICATION_OPEN -> {
                            setResult(RESULT_SECURITY_CODE_OK)
                            finish()
                        }
                        SecurityCodeOperation.TRANSACTION_ACCEPT -> setDevicePinAsResultAndFinish(RESULT_CODE_TRANSACTION_ACCEPTED)
                        SecurityCodeOperation.TRANSACTION_DECLINE -> setDevicePinAsResultAndFinish(RESULT_CODE_TRANSACTION_DECLINED)
                        else -> {
                        }
                    }
                } else {
                    binding.securityCodeView.resetPinLockView()
                }
            }
        )
        // A finished logout is reported to the caller as RESULT_SECURITY_CODE_FAILED, and an error
        // only hides the dialog. The keyring flag is still cleared after finish(), because finish
        // only schedules teardown and this block runs to the end.
        securityCodeViewModel.logoutState.observe(this, { state ->
            when (state) {
                is OperationInProgress -> this.showProgressDialogWithTimeOut()
                is OperationError -> this.hideProgressDialog()
                is OperationSuccess -> {
                    this.hideProgressDialog()
                    setResult(RESULT_SECURITY_CODE_FAILED)
                    finish()
                    keyring.setSecurityCode(false)
                }
            }
        })
        // The action given to showAlert clears stored credentials, closes the task's activities
        // and opens the login screen, so nothing under this screen remains usable without a new
        // sign-in.
        securityCodeViewModel.deviceNotExistsEvent.observe(this, {
            alerter?.let {
                it.showAlert(
                    getString(R.string.security_code_alert_device_not_exists_title),
                    getString(R.string.security_code_alert_device_not_exists_content),
                    {
                        keyring.clearCredentials()
                        ActivityCompat.finishAffinity(this)
                        startActivity(LoginActivity.startActivityIntent(this))
                    }
                )
            }
        })
    }

    /**
     * putExtra returns the launching intent itself, so the caller receives the original extras
     * plus EXTRA_TRANSACTION_CONFIRMATION_PIN under the given result code.
     */
    private fun setDevicePinAsResultAndFinish(resultCode: Int) {
        setResult(
            resultCode,
            intent.putExtra(
                EXTRA_TRANSACTION_CONFIRMATION_PIN,
                securityCodeViewModel.transactionConfirmationDevicePin
            )
        )
        finish()
    }

    private fun startMainActivity() {
        // Finishing the affinity first removes this screen and the activities below it, so back
        // from the main screen cannot return to the PIN pad.
        ActivityCompat.finishAffinity(this)
        MainScreenActivity.start(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    /**
     * With back blocked, the press is ignored and the user cannot leave without a PIN. When back
     * is allowed during app unlocking, the whole task is finished, so leaving closes the app
     * instead of revealing the screens underneath.
     */
    override fun onBackPressed() {
        if (!blockBackButton) {
            if (appUnlocking) {
                finishAffinity()
            }
            super.onBackPressed()
        } else {
            // do nothing as back button pressed
        }
    }

    companion object {

        private const val EXTRA_SECURITY_CODE_OPERATION = "EXTRA_SECURITY_CODE_OPERATION"
        private const val EXTRA_BLOCK_BACK_BUTTON = "EXTRA_BLOCK_BACK_BUTTON"
        private const val EXTRA_START_MAIN_ACTIVITY = "EXTRA_START_MAIN_ACTIVITY"
        private const val EXTRA_APP_UNLOCKING = "EXTRA_APP_UNLOCKING"

        /**
         * These are positive values, distinct from the platform's RESULT_OK (-1) and
         * RESULT_CANCELED (0). An allowed back press without a set result therefore reaches the
         * caller as RESULT_CANCELED.
         */
        const val RESULT_SECURITY_CODE_OK = 1
        const val RESULT_SECURITY_CODE_FAILED = 2
        const val RESULT_CODE_TRANSACTION_ACCEPTED = 3
        const val RESULT_CODE_TRANSACTION_DECLINED = 4

        const val EXTRA_TRANSACTION_CONFIRMATION_PIN = "EXTRA_TRANSACTION_CONFIRMATION_PIN"

        /**
         * The default arguments match the fallbacks used by the lazy getters, so an omitted
         * argument and a missing extra give the same behaviour.
         */
        fun getStartIntent(
            context: Context,
            securityCodeOperation: SecurityCodeOperation,
            blockBackButton: Boolean = true,
            startMainActivity: Boolean = true,
            appUnlocking: Boolean = false
        ): Intent {
            return Intent(context, SecurityCodeActivity::class.java).apply {
                putExtra(EXTRA_SECURITY_CODE_OPERATION, securityCodeOperation.name)
                putExtra(EXTRA_BLOCK_BACK_BUTTON, blockBackButton)
                putExtra(EXTRA_START_MAIN_ACTIVITY, startMainActivity)
                putExtra(EXTRA_APP_UNLOCKING, appUnlocking)
            }
        }

        /**
         * This path cannot set appUnlocking, so it always uses false. It also uses plain
         * startActivity, so none of the result codes reach the caller.
         */
        fun start(
            context: Context,
            securityCodeOperation: SecurityCodeOperation,
            blockBackButton: Boolean = true,
            startMainActivity: Boolean = true
        ) {
            context.startActivity(
                getStartIntent(
                    context,
                    securityCodeOperation,
                    blockBackButton,
                    startMainActivity
                )
            )
        }
    }
}
