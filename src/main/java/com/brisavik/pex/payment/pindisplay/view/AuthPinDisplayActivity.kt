/*
 * Collects a five-digit PIN across five single-character fields, verifies it through the biometric
 * view model, and on success asks the wallet SDK to show either the card details or the PIN in a
 * secure display. onCreate injects both view models, wires listeners and observers, then connects
 * the wallet manager. After that, LiveData observers drive the flow: a Connected or continue press
 * leads to checkCredentials, the OK state leads to startDisplayWelvivik with the view model's
 * certificate, and a payload launches the secure display. While a request is in flight, the
 * progress bar and both backgrounds are shown and the close button and digit fields are disabled;
 * every error, offline or payload branch reverses that. A biometric path (btnContinue3, onSuccess,
 * tryRequest) reaches the same display request without the typed PIN.
 */
package com.brisavik.pex.payment.pindisplay.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.callback.BiometricListener
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.domain.Biometric
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.models.SDXPayDisplayType
import com.brisavik.pex.payment.databinding.AuthPinDisplayActivityBinding
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder
import fr.welvivik.sdk.exception.WalletValidationException
import fr.welvivik.sdk.ui.securedisplay.CardSecureDisplay
import fr.welvivik.sdk.ui.securedisplay.PinSecureDisplay

/**
 * Acts as its own BiometricListener, so the Biometric prompts started here report back through
 * onSuccess, onError, onFailed, onClickBiometricNegativeButton and usePin.
 */
internal class AuthPinDisplayActivity : AppCompatActivity(), BiometricListener {

    private lateinit var binding: AuthPinDisplayActivityBinding
    private lateinit var viewModel: PinViewModel
    private lateinit var viewModelBio: BiometricPayBottomSheetViewModel
    /**
     * Set to true when a secure-display payload arrives or the SDK process starts; onResume then
     * closes this screen when the user comes back from the display.
     */
    private var fromPinScreen: Boolean = false
    /**
     * Built from the five digits when continue is pressed, and sent again by the Connected state
     * observer; until continue has been pressed it is still EMPTY.
     */
    var pinCode: String = EMPTY

    /**
     * Order matters: injections must run before binding.viewModel is assigned and before
     * observers, because both lateinit view models throw if read before assignment. Observers are
     * registered before the wallet manager connects, so the resulting Connected state is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthPinDisplayActivityBinding.inflate(layoutInflater)
        injections()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        listeners()
        observers()
        viewModelBio.initBiometricAuth(this)
        viewModel.initWalletManager(this@AuthPinDisplayActivity)
        viewModel.walletManager.connect()
        digit1Handler()
        digit2Handler()
        digit3Handler()
        digit4Handler()
        digit5Handler()
        font()
    }

    /**
     * Applies the shared font extension to both buttons, the five digit fields and the two text
     * views.
     */
    private fun font() {
        binding.btnContinue.font()
        binding.btnContinue3.font()
        binding.edtOne.font()
        binding.edtTwo.font()
        binding.edtThree.font()
        binding.edtFour.font()
        binding.edtFive.font()
        binding.tvMsg.font()
        binding.tvTitle.font()
    }

    override fun onResume() {
        super.onResume()
        // Leave once the secure display has been launched from this screen
        if (fromPinScreen) {
            // onResume also runs when the screen first opens; fromPinScreen is still false then,
            // so the screen only closes after coming back from a launched display.
            close(this)
        }
    }

    /**
     * The first field gets focus and keeps the soft keyboard visible. It needs no delete handling
     * because no field precedes it.
     */
    private fun digit1Handler() {
        binding.edtOne.requestFocus()
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        binding.edtOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Exactly one character moves focus forward; for example, typing "4" moves focus
                // to edtTwo, while clearing the field leaves focus here.
                if (s != null && s.length == ONE) {
                    binding.edtTwo.requestFocus()
                }
            }
        })
    }

    /**
     * Backspace handling for the second field: on key down, a non-empty field is cleared and focus
     * moves back to edtOne, and an empty field only moves focus back. Returning false lets the
     * EditText still process the key itself.
     */
    private fun digit2Handler() {
        binding.edtTwo.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                binding.edtTwo.requestFocus()
                if (binding.edtTwo.text.isEmpty()) {
                    binding.edtOne.requestFocus()
                } else {
                    binding.edtTwo.setText(EMPTY)
                    binding.edtOne.requestFocus()
                }
            }
            return@OnKeyListener false
        })

        binding.edtTwo.addTextChangedListener(Digit2TextWatcher(binding))
    }

    /**
     * Same backspace rule as the second field: edtThree is cleared if it holds a digit, then focus
     * goes to edtTwo.
     */
    private fun digit3Handler() {
        binding.edtThree.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.edtThree.text.isEmpty()) {
                    binding.edtTwo.requestFocus()
                } else {
                    binding.edtThree.setText(EMPTY)
                    binding.edtTwo.requestFocus()
                }
            }
            return@OnKeyListener false
        })

        binding.edtThree.addTextChangedListener(Digit3TextWatcher(binding))
    }

    /**
     * Same backspace rule: edtFour is cleared if filled, then focus goes to edtThree.
     */
    private fun digit4Handler() {
        binding.edtFour.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.edtFour.text.isEmpty()) {
                    binding.edtThree.requestFocus()
                } else {
                    binding.edtFour.setText(EMPTY)
                    binding.edtThree.requestFocus()
                }
            }
            return@OnKeyListener false
        })

        binding.edtFour.addTextChangedListener(Digit4TextWatcher(binding))
    }

    /**
     * Same backspace rule: edtFive is cleared if filled, then focus goes to edtFour.
     */
    private fun digit5Handler() {
        binding.edtFive.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.edtFive.text.isEmpty()) {
                    binding.edtFour.requestFocus()
                } else {
                    binding.edtFive.setText(EMPTY)
                    binding.edtFour.requestFocus()
                }
            }
            return@OnKeyListener false
        })

        binding.edtFive.addTextChangedListener(Digit5TextWatcher(binding))
    }

    /**
     * Each view model comes from its own injector's factory, and the one factory variable is
     * reused for both. Both are scoped to this activity through ViewModelProvider.
     */
    private fun injections() {
        var factory: ViewModelProvider.Factory = PinInjector(application).providesViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(PinViewModel::class.java)
        factory = BioSheetInjector(application).providesViewModelFactory()
        viewModelBio = ViewModelProvider(this, factory).get(BiometricPayBottomSheetViewModel::class.java)
    }

    private fun listeners() {
        binding.close.setOnClickListener {
            close(this)
        }
        // The digits are read from the view model's observable fields. If any of them is null, the
        // click does nothing at all, with no toast.
        binding.btnContinue.setOnClickListener {
            val pin = binding.viewModel
            val digit1 = pin?.digit1?.get()
            val digit2 = pin?.digit2?.get()
            val digit3 = pin?.digit3?.get()
            val digit4 = pin?.digit4?.get()
            val digit5 = pin?.digit5?.get()
            if (
                digit1 != null &&
                digit2 != null &&
                digit3 != null &&
                digit4 != null &&
                digit5 != null
            ) {
                pinCode = "$digit1$digit2$digit3$digit4$digit5"
                // Guards against empty or multi-character fields; for example, "1","2","","4","5"
                // joins to "1245" with length 4 and shows the PIN error toast instead of a check.
                if (pinCode.length == FIVE) {
                    // The overlay stays visible until the remainingAttempts or state observers
                    // hide it again.
                    binding.progressBar6.visibility = View.VISIBLE
                    binding.background.visibility = View.VISIBLE
                    binding.background2.visibility = View.VISIBLE
                    viewModelBio.checkCredentials(pinCode)
                } else {
                    Toaster.release(
                        this, getString(R.string.sdx_payment_pin_display_auth_toast_error_pin)
                    )
                }
            }
        }

        // Stores NO_FINGER as true before prompting, which makes the GoToAuthBiometric state
        // observer skip its own prompt, so the user is not asked twice.
        binding.btnContinue3.setOnClickListener {
            AndroidUtils.closeKeyboard(binding.layout_2)
            SharedPreferencesHelper(this)
                .save(
                    "NO_FINGER",
                    true
                )
            Biometric(
                this,
                getString(R.string.sdx_payment_auth_required_clickable_title),
                getString(R.string.sdx_payment_auth_required_clickable_msg)
            ).authenticate(this)
        }
    }

    /**
     * Runs when the biometric view model reports OK. It needs a non-empty certificate on the PIN
     * view model, locks the screen, and requests the display only when online; offline it unlocks
     * everything again and shows a no-connection toast.
     */
    private fun validationSuccessful() {
        val certificate = binding.viewModel?.certificate
        if (certificate != null && certificate.isNotEmpty()) {
            this.hideKeyboard()
            Toaster.show(this, TRYING)
            binding.progressBar6.visibility = View.VISIBLE
            binding.background.visibility = View.VISIBLE
            binding.background2.visibility = View.VISIBLE
            binding.close.isEnabled = false
            binding.edtOne.isEnabled = false
            binding.edtTwo.isEnabled = false
            binding.edtThree.isEnabled = false
            binding.edtFour.isEnabled = false
            binding.edtFive.isEnabled = false
            if (AppNetWorkStatus.getInstance(this).isOnline) {
                viewModelBio.startDisplayWelvivik(certificate)
            } else {
                binding.progressBar6.visibility = View.GONE
                binding.background.visibility = View.GONE
                binding.background2.visibility = View.GONE
                binding.close.isEnabled = true
                binding.edtOne.isEnabled = true
                binding.edtTwo.isEnabled = true
                binding.edtThree.isEnabled = true
                binding.edtFour.isEnabled = true
                binding.edtFive.isEnabled = true
                Toaster.release(
                    this,
                    getString(R.string.sdx_payment_no_internet_connection)
                )
            }
        } else {
            Toaster.release(
                this, getString(R.string.sdx_payment_pin_display_auth_toast_error_pin)
            )
        }
    }

    /**
     * A successful biometric check records the flag as true and then goes straight to the display
     * request, without checking a PIN.
     */
    override fun onSuccess() {
        SharedPreferencesHelper(this)
            .save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", true)
        Toaster.show(this, SUCCESS)
        tryRequest()
    }

    /**
     * Does the same work as validationSuccessful but for the biometric path: it closes the
     * keyboard through AndroidUtils, and a missing certificate shows the ERROR toast instead of
     * the PIN error text.
     */
    fun tryRequest() {
        val certificate = binding.viewModel?.certificate
        if (certificate != null && certificate.isNotEmpty()) {
            Toaster.show(this, TRYING)
            binding.progressBar6.visibility = View.VISIBLE
            binding.background.visibility = View.VISIBLE
            binding.background2.visibility = View.VISIBLE
            binding.close.isEnabled = false
            binding.edtOne.isEnabled = false
            binding.edtTwo.isEnabled = false
            binding.edtThree.isEnabled = false
            binding.edtFour.isEnabled = false
            binding.edtFive.isEnabled = false
            AndroidUtils.closeKeyboard(binding.layout_2)
            if (AppNetWorkStatus.getInstance(this).isOnline) {
                viewModelBio.startDisplayWelvivik(certificate)
            } else {
                binding.progressBar6.visibility = View.GONE
                binding.background.visibility = View.GONE
                binding.background2.visibility = View.GONE
                binding.close.isEnabled = true
                binding.edtOne.isEnabled = true
                binding.edtTwo.isEnabled = true
                binding.edtThree.isEnabled = true
                binding.edtFour.isEnabled = true
                binding.edtFive.isEnabled = true
                Toaster.release(
                    this,
                    getString(R.string.sdx_payment_no_internet_connection)
                )
            }
        } else {
            Toaster.show(this, ERROR)
        }
    }

    /**
     * Posting Error to the PIN view model's state lets the state observer unlock the inputs;
     * postValue delivers that change on the main thread later, not right away.
     */
    override fun onError(code: Int, message: String) {
        viewModel.state.postValue(PinViewModel.State.Error)
        SharedPreferencesHelper(this)
            .save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)
    }

    /**
     * Handled like onError, plus a toast, and the biometric flag is stored as false.
     */
    override fun onFailed() {
        viewModel.state.postValue(PinViewModel.State.Error)
        Toaster.show(this, AUTH_BIOMETRIC_FAILED)
        SharedPreferencesHelper(this)
            .save(
                "WELVIVIK_ACTIVE_AUTH_BIOMETRIC",
                false
            )
    }

    /**
     * Declining the biometric prompt clears the flag and falls back to the separate PIN
     * authentication screen.
     */
    override fun onClickBiometricNegativeButton() {
        SharedPreferencesHelper(this)
            .save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)
        PinAuthenticationActivity.launch(this)
    }

    private fun observers() {

        // A non-zero count hides the overlay and shows the count followed by the
        // remaining-attempts text, for example 2 gives "2 " plus that string. Zero launches the
        // blocked screen from SDXAppPayment.context, which must be an Activity for the cast to
        // succeed.
        viewModelBio.remainingAttempts.observe(this) {
            if (it != 0) {
                binding.progressBar6.visibility = View.GONE
                binding.background.visibility = View.GONE
                binding.background2.visibility = View.GONE
                binding.error.visibility = View.VISIBLE
                binding.error.text =
                    it.toString() + " " + getString(R.string.sdx_payment_pin_auth_times_remaining)
            } else {
                PinBlockedActivity.launch(SDXAppPayment.context as Activity)
            }
        }
        binding.viewModel?.state?.observe(this) { it ->
            if (it == PinViewModel.State.GoToAuthBiometric) {
                // The prompt is skipped whenever NO_FINGER is stored as true, which the
                // btnContinue3 path sets.
                if (SharedPreferencesHelper(this)
                        .getBoolean("NO_FINGER")
                ) {
                } else {
                    Biometric(
                        this,
                        getString(R.string.sdx_payment_auth_required_clickable_title),
                        getString(R.string.sdx_payment_auth_required_clickable_msg)
                    ).authenticate(this)
                }
            } else if (it == PinViewModel.State.Error) {
                binding.progressBar6.visibility = View.GONE
                binding.background.visibility = View.GONE
                binding.background2.visibility = View.GONE
                binding.close.isEnabled = true
                binding.edtOne.isEnabled = true
                binding.edtTwo.isEnabled = true
                binding.edtThree.isEnabled = true
                binding.edtFour.isEnabled = true
                binding.edtFive.isEnabled = true
            }
        }

        // Error unlocks the inputs, hides the biometric button and falls back to PIN
        // authentication. OK proceeds to the display request. Connected sends the current pinCode
        // for checking.
        viewModelBio.state.observe(this) {
            when {
                it == BiometricPayBottomSheetViewModel.State.Error -> {
                    binding.progressBar6.visibility = View.GONE
                    binding.background.visibility = View.GONE
                    binding.background2.visibility = View.GONE
                    binding.close.isEnabled = true
                    binding.edtOne.isEnabled = true
                    binding.edtTwo.isEnabled = true
                    binding.edtThree.isEnabled = true
                    binding.edtFour.isEnabled = true
                    binding.edtFive.isEnabled = true
                    binding.btnContinue3.visibility = View.GONE
                    PinAuthenticationActivity.launch(this)
                }
                it == BiometricPayBottomSheetViewModel.State.OK -> {
                    validationSuccessful()
                }
                it == BiometricPayBottomSheetViewModel.State.Connected -> {
                    viewModelBio.checkCredentials(pinCode)
                }
            }
        }

        // Each payload unlocks the UI and sets fromPinScreen before launching, so returning from
        // the secure display closes this activity in onResume.
        viewModelBio.payLoad.observe(this) { payload ->
            Toaster.show(this, PAYLOAD_RECEIVE)
            binding.progressBar6.visibility = View.GONE
            binding.background.visibility = View.GONE
            binding.background2.visibility = View.GONE
            binding.close.isEnabled = true
            binding.edtOne.isEnabled = true
            binding.edtTwo.isEnabled = true
            binding.edtThree.isEnabled = true
            binding.edtFour.isEnabled = true
            binding.edtFive.isEnabled = true
            fromPinScreen = true
            try {
                // Show the card details or the PIN depending on the stored display type
                if (SharedPreferencesHelper(this)
                        .getString("CARD_DATA_REMINDER") == SDXPayDisplayType.Pan.type) {
                    CardSecureDisplay(payload).launch(this, callback)
                } else {
                    PinSecureDisplay(payload).launch(this, callback)
                }
            } catch (ex: WalletValidationException) {
                // A validation failure while launching is reported through viewModelBio.onError,
                // not shown here directly.
                viewModelBio.onError()
            }
        }
    }

    override fun onBiometricShowed() {}

    /**
     * Shared by both CardSecureDisplay and PinSecureDisplay. Apart from logging, only
     * onProcessStart and onError change state: the first sets fromPinScreen, and the second
     * forwards to viewModelBio.onError.
     */
    private val callback = object : DefaultCustomerAuthenticatedProcessCallback() {
        override fun buildCustomerAuthenticationPrompt(
            type: CustomerAuthenticationMethodType,
            builder: CustomerAuthenticationPromptBuilder
        ): CustomerAuthenticationPrompt {
            logInfoWithTag(CERTIFICATE_STARTED, CUSTOMER_AUTH_PROMPT)
            TODO("Not yet implemented")
        }

        override fun onProcessStart(process: CustomerAuthenticatedProcess) {
            fromPinScreen = true
            logInfoWithTag(CERTIFICATE_STARTED, PROCESS_STARTED)
        }

        override fun onProcessSuccess(process: CustomerAuthenticatedProcess) {
            logInfoWithTag(CERTIFICATE_STARTED, PROCESS_SUCCESS)
        }

        override fun onError(error: WelvivikError, process: CustomerAuthenticatedProcess) {
            logInfoWithTag(CERTIFICATE_STARTED, ON_ERROR)
            viewModelBio.onError()
        }

        override fun onAuthenticationDeclined(process: CustomerAuthenticatedProcess) {
            logInfoWithTag(CERTIFICATE_STARTED, AUTH_DECLINED)
        }
    }

    /**
     * Choosing PIN from the biometric prompt opens the separate PIN authentication screen.
     */
    override fun usePin() {
        PinAuthenticationActivity.launch(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 100 closes this screen, whatever the resultCode is.
        if (requestCode == 100) {
            close(this)
        }
    }

    /**
     * The string constants serve as toast texts and log tags. ONE and FIVE are the single-digit
     * and full-PIN length checks, and EMPTY is used to clear fields and as pinCode's starting
     * value.
     */
    companion object {
        const val TRYING: String = "Trying"
        const val SUCCESS: String = "Success"
        const val ERROR: String = "Error"
        const val AUTH_BIOMETRIC_FAILED: String = "Auth by biometric failed"
        const val PAYLOAD_RECEIVE: String = "Payload received"
        const val AUTH_DECLINED: String = "auth declined"
        const val PROCESS_STARTED: String = "process started"
        const val PROCESS_SUCCESS: String = "process success"
        const val ON_ERROR = "On error"
        const val CERTIFICATE_STARTED: String = "CERTIFICADO INICIADO"
        const val CUSTOMER_AUTH_PROMPT: String = "Customer auth prompt"

        const val ONE = 1
        const val FIVE = 5
        const val HUNDRED = 100

        const val ERROR_04 = 0.4f
        const val ERROR_1 = 1.0f

        const val EMPTY = ""
    }
}
