/*
 * Asks the user to confirm a card deletion with a five-digit PIN or, where allowed, a fingerprint,
 * then runs the deletion through DeleteViewModel. Callers go through the companion start, which
 * keeps the card id, last digits, callbacks and application context in static fields before
 * launching the screen. onCreate binds the layout to the view model and registers click listeners,
 * digit handlers, a network check and LiveData observers. When the view model emits done, a
 * confirmation alert decides whether deleteCard runs with the stored callbacks. When it emits
 * remainingAttempts, the screen shows an error message, or the blocked screen once the count
 * reaches zero.
 */
package com.brisavik.pex.payment.methods.deletecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.common.utils.ComponentUtils
import com.brisavik.pex.payment.core.extensions.getCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.DeleteCardActivityBinding
import com.brisavik.pex.payment.methods.Error
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity

class DeleteCardActivity : AppCompatActivity() {
    /**
     * These fields are static, so they are shared by every instance and keep their values after
     * the screen closes. start must run before the activity is created, because the lateinit
     * callbacks are read when the user confirms the alert. A second call overwrites the previous
     * card and callbacks.
     */
    companion object {
        var cardId = ""
        var lastDigits = ""
        lateinit var error: (Error) -> Unit
        lateinit var success: () -> Unit
        lateinit var mContext: Context
        fun start(
            context: Context,
            cardId: String,
            lastDigits: String = "",
            success: () -> Unit,
            error: (Error) -> Unit
        ) {
            this.error = error
            this.success = success
            this.cardId = cardId
            this.lastDigits = lastDigits
            // Keeps the application context, which lives for the whole process rather than only as
            // long as the calling screen.
            this.mContext = context.applicationContext
            val intent = Intent(context, DeleteCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    val binding by lazy { DeleteCardActivityBinding.inflate(layoutInflater) }
    private val componentUtils = ComponentUtils()
    /**
     * Lazy creation defers the factory and provider until onCreate first touches them. The
     * provider is scoped to this activity, so the same view model is returned across configuration
     * changes.
     */
    val viewModel by lazy {
        val factory = DeleteCardInjector(this.application).providesViewModelFactory()
        ViewModelProvider(this, factory).get(DeleteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // Must come before listener(), since the fingerprint button calls viewModel.walletManager.
        viewModel.initWalletManager(this)

        SharedPreferencesHelper(this).save("WALLET_DELETING_BY_METHOD", true)
        listener()
        setupHandlers()
        checkConnection()
        observer()
    }

    private fun listener() {
        // VERIFY FINGERPRINT AVAILABLE
        val fingerprintAllowed =
            SharedPreferencesHelper(this).getBoolean("FINGER_NOT_ALLOWED") &&
                    this.getCustomerCredentialsRequiredReason().isNullOrEmpty()

        if (!fingerprintAllowed) binding.btnFingerprint.visibility = View.GONE

        binding.btnRemove.setOnClickListener {
            hideKeyboard()
            viewModel.onClickRemove()
        }

        binding.toolbar.setNavigationOnClickListener { close(this) }

        binding.btnFingerprint.setOnClickListener {
            // The flag is set before connecting. The state observer then calls biometricAuth once
            // the view model reports AuthFingerprint.
            viewModel.isBiometric = true
            viewModel.walletManager.connect()
        }

        binding.imvEye.setOnClickListener { showOrHidePassword() }
    }

    private fun setupHandlers() {
        // Each call links a field to its previous and next neighbours, and null marks the ends of
        // the chain, so the first field has no previous and the last has no next. These handlers
        // drive componentUtils.state, which observer() watches.
        componentUtils.setupDigitHandler(null, binding.edtOne, binding.edtTwo)
        componentUtils.setupDigitHandler(binding.edtOne, binding.edtTwo, binding.edtThree)
        componentUtils.setupDigitHandler(binding.edtTwo, binding.edtThree, binding.edtFour)
        componentUtils.setupDigitHandler(binding.edtThree, binding.edtFour, binding.edtFive)
        componentUtils.setupDigitHandler(binding.edtFour, binding.edtFive, null)
    }

    private fun checkConnection() {
        if (!AppNetWorkStatus.getInstance(this).isOnline) {
            Toaster.release(this, R.string.sdx_payment_generic_toast_error_no_internet)
            finish()
        }
    }

    private fun observer() {
        componentUtils.state.observe(this) {
            if (it == ComponentUtils.State.VerifyPINLength) pinValid()
        }

        // ALERT
        viewModel.done.observe(this) {
            // Every done emission opens a new alert with its own observer. A yes result runs the
            // deletion, and a no result only clears the loader.
            DeleteAlert.alert(this).observe(this) {
                if (it) {
                    // finish only schedules the screen's destruction, so deleteCard on the next
                    // line still runs, using the static callbacks set in start.
                    finish()
                    viewModel.deleteCard(success, error, cardId, lastDigits)
                } else viewModel.loading.postValue(false)
            }
        }

        // CHECK BIOMETRIC STATE
        viewModel.state.observe(this) {
            if (it == DeleteViewModel.State.AuthFingerprint) {
                viewModel.biometricAuth(this)
            }
        }

        // SHOW/HIDE LOADER
        viewModel.loading.observe(this) { handleLoading(it) }

        // REST OF ATTEMPTS AND ERROR
        viewModel.remainingAttempts.observe(this) {
            handleLoading(false)
            // Zero attempts left opens the blocked screen. Any other count goes to pinError, so 2
            // yields the wrong-PIN text, then 2, then the tries text.
            if (it == 0) {
                logInfoWithTag("PIN AUTHENTICATION", "WALLET BLOCKED")
                PinBlockedActivity.launch(this)
            } else pinError(it)
        }
    }

    private fun backgroundSuccess() {
        with(binding) {
            listOf(edtOne, edtTwo, edtThree, edtFour, edtFive).forEach {
                it.setBackgroundResource(R.drawable.plx_edit_text_success)
            }
        }
    }

    private fun backgroundError() {
        with(binding) {
            listOf(edtOne, edtTwo, edtThree, edtFour, edtFive).forEach {
                it.setBackgroundResource(R.drawable.plx_edit_text_error)
            }
        }
    }

    private fun backgroundDefault() {
        with(binding) {
            listOf(edtOne, edtTwo, edtThree, edtFour, edtFive).forEach {
                it.setBackgroundResource(R.drawable.plx_edit_text)
            }
        }
    }

    /**
     * Both branches hide the error message, so editing the PIN after a failed attempt clears the
     * previous error text.
     */
    private fun pinValid() {
        if (getTotal()) {
            backgroundSuccess()
            binding.txvErrorMsg.visibility = View.GONE
        } else binding.apply {
            backgroundDefault()
            binding.txvErrorMsg.visibility = View.GONE
        }
    }

    /**
     * True only when all five fields hold text, so with four digits entered the fields keep the
     * default background.
     */
    private fun getTotal(): Boolean {
        with(binding) {
            return (edtOne.text.toString().length > 0
                    && edtTwo.text.toString().length > 0
                    && edtThree.text.toString().length > 0
                    && edtFour.text.toString().length > 0
                    && edtFive.text.toString().length > 0)
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) binding.apply {
            pgbLoader.visibility = View.VISIBLE
            vwBackgroundLoading.visibility = View.VISIBLE
            vwBackgroundProgressBar.visibility = View.VISIBLE
        } else binding.apply {
            pgbLoader.visibility = View.GONE
            vwBackgroundLoading.visibility = View.GONE
            vwBackgroundProgressBar.visibility = View.GONE
        }
    }

    private fun pinError(remainingAttempts: Int?) {
        val lastAttempt = getString(R.string.plx_pin_authentication_wrong_tries)

        binding.apply {
            backgroundError()
            txvErrorMsg.visibility = View.VISIBLE
            txvErrorMsg.text =
                "${getString(R.string.plx_pin_authentication_wrong_msg)} $remainingAttempts $lastAttempt"
        }
    }

    /**
     * PasswordTransformationMethod masks each digit, while the null assignments in showPassword
     * show the plain text.
     */
    private fun hidePassword() = with(binding) {
        edtOne.transformationMethod = PasswordTransformationMethod()
        edtTwo.transformationMethod = PasswordTransformationMethod()
        edtThree.transformationMethod = PasswordTransformationMethod()
        edtFour.transformationMethod = PasswordTransformationMethod()
        edtFive.transformationMethod = PasswordTransformationMethod()
    }

    private fun showPassword() = with(binding) {
        edtOne.transformationMethod = null
        edtTwo.transformationMethod = null
        edtThree.transformationMethod = null
        edtFour.transformationMethod = null
        edtFive.transformationMethod = null
    }

    /**
     * Starts false, so the first tap on the eye icon reveals the digits and switches to the
     * eye-off icon. The next tap masks them again.
     */
    private var showingPassword = false
    private fun showOrHidePassword() = when (showingPassword) {
        true -> {
            showingPassword = false
            binding.imvEye.setImageResource(R.drawable.plx_eye_icon)
            hidePassword()
        }
        else -> {
            showingPassword = true
            binding.imvEye.setImageResource(R.drawable.plx_eye_off_icon)
            showPassword()
        }
    }
}
