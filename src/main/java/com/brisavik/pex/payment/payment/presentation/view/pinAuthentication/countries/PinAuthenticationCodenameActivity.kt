/*
 * Runs a PIN entry screen with five input fields, moving focus forward as each field gets one
 * character and back on delete, and enables the confirm button only while all five are non-empty.
 * Pressing confirm sends the stored E_CARD_VIEW flag to the view model. The activity then reacts
 * to each state the view model emits: toggling PIN visibility, hiding the keyboard, passing the
 * PIN to the e-card view model, updating the pin, or opening error or payment screens. The loading
 * and error overrides drive the overlay, the field backgrounds and the message text. The binding
 * must be wired to the view model before the handlers and observers are set up.
 */
package com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.countries

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.extensions.getCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.core.extensions.updatePin
import com.brisavik.pex.payment.databinding.PinAuthenticationPluxeeActivityBinding
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel
import com.brisavik.pex.payment.pin.cardpinupdate.CardPinUpdateFailed

class PinAuthenticationCodenameActivity : PinAuthenticationActivity() {

    /**
     * Lazy, so inflation happens on first access inside onCreate, and every handler below then
     * works on this one binding instance.
     */
    val binding: PinAuthenticationPluxeeActivityBinding by lazy {
        PinAuthenticationPluxeeActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a lifecycle owner set, LiveData referenced from the layout's binding expressions
        // updates the views while the activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        initUI()
        observers()
        observerECard()
        // Each onCreate registers onCardUpdated for local broadcasts with the action
        // "sdxpay.cardupdated".
        LocalBroadcastManager.getInstance(this).registerReceiver(onCardUpdated, IntentFilter("sdxpay.cardupdated"))
    }

    private fun initUI() {
        binding.btnFingerprint.underline()
        // The fingerprint button stays visible only when fingerprint is flagged as not allowed and no credentials reason is stored
        val allowFingerPrint = if (sharedPref.getBoolean("FINGER_NOT_ALLOWED", false)) {
            getCustomerCredentialsRequiredReason().isNullOrEmpty()
        } else {
            false
        }
        binding.btnConfirm.setOnClickListener {
            // The flag is read on every press rather than once at setup, so a change to
            // E_CARD_VIEW after the screen opened still reaches the view model.
            isECard = SharedPreferencesHelper(this).getBoolean("E_CARD_VIEW", false)
            viewModel.onClickConfirmPluxee(isECard)
        }
        if (!allowFingerPrint) {
            binding.btnFingerprint.visibility = View.GONE
        }
        // When PIN_VIEW is true the header and title use the plx pin authentication strings;
        // otherwise the texts from the layout stay.
        if (sharedPref.getBoolean("PIN_VIEW", false)) {
            binding.txvPinAuthTitleMsg.text = getString(R.string.plx_pin_authentication_header)
            binding.txvPinTitleMsg.text = getString(R.string.plx_pin_authentication_title)
        }

        // digit1Handler goes first because it focuses the first field and forces the soft keyboard
        // visible; the other four only attach listeners.
        digit1Handler()
        digit2Handler()
        digit3Handler()
        digit4Handler()
        digit5Handler()
    }

    private fun observers() {
        viewModel.state.observe(this) {
            when (it) {
                PinAuthenticationViewModel.State.ShowOrHidePIN -> {
                    showOrHidePassword()
                }
                PinAuthenticationViewModel.State.Authenticate -> {
                    hideKeyboard()
                }
                is PinAuthenticationViewModel.State.ConnectECard -> {
                    // The PIN carried by this state is handed to the e-card view model for its
                    // length check.
                    viewModelECard.verifyPinLength(it.pinCode)
                }
                is PinAuthenticationViewModel.State.ActiveDigitalCard -> {
                    updatePin(it.card)
                }
                is PinAuthenticationViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }
                PinAuthenticationViewModel.State.UpdatePinError -> {
                    updatePinFailed()
                }
                PinAuthenticationViewModel.State.GoToPayAuthentication -> {
                    // The bundle marks the next screen with "first" set to false, and finish()
                    // keeps this PIN screen out of the back stack.
                    val bundle = Bundle()
                    bundle.putBoolean("first", false)
                    PayAuthenticationActivity.launchBundle(this, bundle)
                    finish()
                }
            }
        }
        // The toolbar's navigation icon closes the screen through the close() extension.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { close() }

    }

    private fun observerECard() {
        viewModelECard.state.observe(this) {
            when (it) {
                is ECardViewModel.State.ShowOrHidePIN -> {
                    showOrHidePassword()
                }
                else -> {}
            }
        }
    }

    private fun updatePinFailed() {
        // The failure screen opens and this activity finishes, so going back from it does not
        // return to the PIN entry.
        val intent = Intent(this, CardPinUpdateFailed::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * showingPassword is the single switch for all five fields. Starting from false, the first
     * toggle sets it to true, shows the eye-off icon and reveals the digits. The next toggle masks
     * them again.
     */
    private fun showOrHidePassword() {
        if (showingPassword) {
            showingPassword = false
            binding.imvEye.setImageResource(R.drawable.plx_eye_icon)
            hidePassword()
        } else {
            showingPassword = true
            binding.imvEye.setImageResource(R.drawable.plx_eye_off_icon)
            showPassword()
        }
    }

    private fun hidePassword() {
        // Each field gets its own PasswordTransformationMethod, which masks its characters.
        // Setting the method to null in showPassword displays the raw text.
        binding.edtOne.transformationMethod = PasswordTransformationMethod()
        binding.edtTwo.transformationMethod = PasswordTransformationMethod()
        binding.edtThree.transformationMethod = PasswordTransformationMethod()
        binding.edtFour.transformationMethod = PasswordTransformationMethod()
        binding.edtFive.transformationMethod = PasswordTransformationMethod()
    }

    private fun showPassword() {
        binding.edtOne.transformationMethod = null
        binding.edtTwo.transformationMethod = null
        binding.edtThree.transformationMethod = null
        binding.edtFour.transformationMethod = null
        binding.edtFive.transformationMethod = null
    }

    private fun digit1Handler() {
        binding.edtOne.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // This listener checks only the key code, not the action, so it runs on both the down and
        // the up event. Because there is no earlier field, delete just drops focus. Returning
        // false lets the field still handle the key itself.
        binding.edtOne.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                binding.edtOne.clearFocus()
            }
            false
        }
        binding.edtOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // One character moves focus to the second field. pinValid runs on every change,
                // deletions included, so the confirm button follows the current contents.
                if (s != null && s.length == 1) {
                    binding.edtTwo.requestFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun digit2Handler() {
        binding.edtTwo.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.edtTwo.text.isEmpty()) {
                    binding.edtOne.requestFocus()
                    binding.edtOne.setText("")
                } else {
                    binding.edtTwo.setText("")
                }
            }
            false
        }
        // Same forward step as the first field: a single character moves focus to the third field.
        binding.edtTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    binding.edtThree.requestFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun digit3Handler() {
        // Same backward rule as the second field: an empty third field clears the second field and
        // focuses it.
        binding.edtThree.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.edtThree.text.isEmpty()) {
                    binding.edtTwo.requestFocus()
                    binding.edtTwo.setText("")
                } else {
                    binding.edtThree.setText("")
                }
            }
            false
        }
        binding.edtThree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    binding.edtFour.requestFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun digit4Handler() {
        // Same backward rule: an empty fourth field clears the third field and focuses it.
        binding.edtFour.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.edtFour.text.isEmpty()) {
                    binding.edtThree.requestFocus()
                    binding.edtThree.setText("")
                } else {
                    binding.edtFour.setText("")
                }
            }
            false
        }
        binding.edtFour.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    binding.edtFive.requestFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun digit5Handler() {
        // Unlike the earlier fields, an empty last field moves focus to the fourth field without
        // clearing it. A filled last field is cleared and keeps focus.
        binding.edtFive.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.edtFive.text.isEmpty()) {
                    binding.edtFour.requestFocus()
                } else {
                    binding.edtFive.setText("")
                    binding.edtFive.requestFocus()
                }
            }
            false
        }
        binding.edtFive.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filling the last field closes the keyboard and drops focus instead of advancing,
                // since no field follows.
                if (s != null && s.length == 1) {
                    AndroidUtils.closeKeyboard(binding.edtFive)
                    binding.edtFive.clearFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun backgroundSuccess() {
        listOf(binding.edtOne, binding.edtTwo, binding.edtThree, binding.edtFour, binding.edtFive)
            .forEach { editText ->
                editText.setBackgroundResource(R.drawable.plx_edit_text_success)
            }
    }

    /**
     * Besides painting the error background, this disables confirm, so a rejected PIN cannot be
     * resent until the fields change.
     */
    private fun backgroundError() {
        binding.btnConfirm.isEnabled = false
        listOf(binding.edtOne, binding.edtTwo, binding.edtThree, binding.edtFour, binding.edtFive)
            .forEach { editText ->
                editText.setBackgroundResource(R.drawable.plx_edit_text_error)
            }
    }

    private fun backgroundDefault() {
        listOf(binding.edtOne, binding.edtTwo, binding.edtThree, binding.edtFour, binding.edtFive)
            .forEach { editText ->
                editText.setBackgroundResource(R.drawable.plx_edit_text)
            }
    }

    internal fun pinValid() {
        // With all five fields filled, confirm is enabled and the backgrounds are left as they
        // are, so an error background stays in place. As soon as any field is emptied, the
        // backgrounds reset to default and confirm is disabled.
        if (total) {
            binding.btnConfirm.isEnabled = true
        } else {
            backgroundDefault()
            binding.btnConfirm.isEnabled = false
        }
    }

    /**
     * Computed again on each read from the current text of the five fields, so nothing cached can
     * go stale.
     */
    private val total: Boolean
        get() = binding.edtOne.text.toString().isNotEmpty() && binding.edtTwo.text.toString()
            .isNotEmpty()
                && binding.edtThree.text.toString()
            .isNotEmpty() && binding.edtFour.text.toString()
            .isNotEmpty() && binding.edtFive.text.toString().isNotEmpty()

    override fun handleLoading(showLoading: Boolean) {
        // The progress bar and both background views are always shown or hidden together.
        if (showLoading) {
            binding.pgbLoader.visibility = View.VISIBLE
            binding.vwBackgroundLoading.visibility = View.VISIBLE
            binding.vwBackgroundProgressBar.visibility = View.VISIBLE
        } else {
            binding.pgbLoader.visibility = View.GONE
            binding.vwBackgroundLoading.visibility = View.GONE
            binding.vwBackgroundProgressBar.visibility = View.GONE
        }
    }

    override fun pinError(attempts: Int?) {
        val wrongTries = getString(R.string.plx_pin_authentication_wrong_tries)
        backgroundError()
        binding.txvErrorMsg.visibility = View.VISIBLE
        // The message joins the wrong-PIN text, the attempts value and the wrong-tries text with
        // spaces. With attempts = 2 it reads "<wrong_msg> 2 <wrong_tries>".
        binding.txvErrorMsg.text =
            getString(R.string.plx_pin_authentication_wrong_msg) + " " + attempts + " " + wrongTries
    }

    override fun resourceError(errorData: Int) {
        backgroundError()
        binding.txvErrorMsg.visibility = View.VISIBLE
        // errorData is used as a string resource id, and its text becomes the visible error
        // message.
        binding.txvErrorMsg.text = getString(errorData)
    }
}
