/*
 * Runs the first step of a PIN update as five single-character fields, built on
 * PinUpdateFirstStepActivity and its viewModelPin. Each field's TextWatcher moves focus forward
 * after one character, and each field's key listener handles delete. Every text change calls
 * pinValid, which recolours all five fields. Confirm joins digit1 to digit5 from the view model,
 * posts a Loading action and submits the PIN. The view model then drives the screen through
 * remainingAttempts, which shows an error count or the blocked screen, and navigatorProvider,
 * which is routed through handleAction, handleError and handleNavigator.
 */
package com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.Encripta
import com.brisavik.pex.payment.databinding.UpdatePinFirstStepActivityPluxeeBinding
import com.brisavik.pex.payment.navigation.ClearError
import com.brisavik.pex.payment.navigation.GoToGeneric
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.GoToPinUpdateSecondStep
import com.brisavik.pex.payment.navigation.Loading
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.NavigatorRoute
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.navigation.navigateToRouteAndFinish
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity
import com.brisavik.pex.payment.pin.pinupdate.blocked.PinUpdateBlockedActivity
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.PinUpdateFirstStepActivity
import com.brisavik.pex.payment.pin.pinupdate.retry.PinUpdateErrorActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.PinUpdateSecondStepActivity

class PinUpdateFirstStepPluxeeActivity : PinUpdateFirstStepActivity() {

    // Boolean Show and Hide Password
    private var showingPassword = false

    // Binding
    private val binding: UpdatePinFirstStepActivityPluxeeBinding by lazy {
        // Inflated lazily on first access, which happens in onCreate, where the activity's
        // layoutInflater is available.
        UpdatePinFirstStepActivityPluxeeBinding.inflate(layoutInflater)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelPin
        setContentView(binding.root)
        // The observers and listeners are attached after setContentView, so they act on the
        // inflated views. The digit handlers run last; digit1Handler gives the first field the
        // initial focus.
        observers()
        listeners()
        digit1Handler()
        digit2Handler()
        digit3Handler()
        digit4Handler()
        digit5Handler()
    }

    // Listeners
    private fun listeners() {
        binding.apply {
            // Toolbar
            toolbar.setNavigationOnClickListener { super.onBackPressed() }

            // Show and Hide PIN
            imvEye.setOnClickListener { showOrHidePassword() }
        }
    }

    // Observers
    private fun observers() {
        viewModelPin.remainingAttempts.observe(this) {
            // Zero remaining attempts opens the blocked screen instead of showing the error text.
            if (it == 0) {
                PinBlockedActivity.launch(this)
            } else {
                val secondsMsg = getString(R.string.plx_pin_authentication_wrong_tries)
                backgroundError()
                binding.txvErrorMsg.visibility = View.VISIBLE
                // With it = 2, the text becomes the wrong-PIN message, then " 2 ", then the
                // wrong-tries message.
                binding.txvErrorMsg.text = getString(R.string.plx_pin_authentication_wrong_msg) + " $it " + secondsMsg
            }
        }
        binding.btnConfirm.setOnClickListener {
            // The PIN is read from the view model's digit values, not from the EditTexts. For
            // example, "1","2","3","4","5" gives "12345", and only a 5-character result is
            // submitted.
            val pin = viewModelPin.digit1.get().toString() + viewModelPin.digit2.get().toString() + viewModelPin.digit3.get().toString() + viewModelPin.digit4.get().toString() + viewModelPin.digit5.get().toString()
            if (pin.length == 5) {
                // Loading is posted before submit, so the view model's navigator stream gets the
                // loading action first. postValue delivers it on the main thread later.
                viewModelPin._navigatorProvider.postValue(NavigatorProvider.Action(Loading(true)))
                // Any other length shows the error text and red backgrounds, and nothing is
                // submitted.
                viewModelPin.submit(pin)
            } else {
                binding.txvErrorMsg.visibility = View.VISIBLE
                backgroundError()
            }
        }
        // Action events go to navigation handling and Error events go to the error-text handling.
        viewModelPin.navigatorProvider.observe(this) { navigatorProvider ->
            when (navigatorProvider) {
                is NavigatorProvider.Action<*> -> handleAction(navigatorProvider.action)
                is NavigatorProvider.Error<*> -> handleError(navigatorProvider.error)
            }
        }
    }

    // Show and Hide PIN
    private fun showOrHidePassword() {
        // The when-expression both changes the icon and masking, and yields the new state stored
        // in showingPassword.
        showingPassword = if (showingPassword) {
            binding.imvEye.setImageResource(R.drawable.plx_eye_icon)
            hidePassword()
            false
        } else {
            binding.imvEye.setImageResource(R.drawable.plx_eye_off_icon)
            showPassword()
            true
        }
    }

    // Show and Hide PIN
    private fun hidePassword() {
        // Each field gets its own PasswordTransformationMethod instance, which masks the digit it
        // shows.
        binding.edtOne.transformationMethod = PasswordTransformationMethod()
        binding.edtTwo.transformationMethod = PasswordTransformationMethod()
        binding.edtThree.transformationMethod = PasswordTransformationMethod()
        binding.edtFour.transformationMethod = PasswordTransformationMethod()
        binding.edtFive.transformationMethod = PasswordTransformationMethod()
    }

    // Show and Hide PIN
    private fun showPassword() {
        // A null transformation method shows the raw digits.
        binding.edtOne.transformationMethod = null
        binding.edtTwo.transformationMethod = null
        binding.edtThree.transformationMethod = null
        binding.edtFour.transformationMethod = null
        binding.edtFive.transformationMethod = null
    }

    // Digit One Handler (Focus and Listener)
    private fun digit1Handler() {
        binding.edtOne.run {
            requestFocus()
            // The soft keyboard is forced visible so typing can start at once in the first field.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            val keyDel = this
            // Unlike the other fields, this listener does not filter on ACTION_DOWN, so delete
            // clears focus on both key down and key up. Returning false still lets the field apply
            // its own delete.
            this.setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        keyDel.clearFocus()
                    }
                }
                false
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only a length of exactly 1 advances focus; clearing the field to 0 stays
                    // put.
                    if (s?.length == 1) {
                        binding.edtTwo.requestFocus()
                    }
                    // This runs on every change, including deletions, so the backgrounds always
                    // match the current fill state.
                    pinValid()
                }
            })
        }
    }

    // Digit Two Handler (Focus and Listener)
    private fun digit2Handler() {
        binding.edtTwo.run {
            val keydel = this
            this.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        // Delete in an empty field steps back and clears the previous field.
                        // Delete in a filled field clears only this field. Returning false passes
                        // the key on to the field's default handling.
                        if (keydel.text.isEmpty()) {
                            binding.edtOne.requestFocus()
                            binding.edtOne.setText("")
                        } else {
                            binding.edtTwo.setText("")
                        }
                    }
                }
                false
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 1) {
                        // Focus moves on to the third field as soon as this one holds a character.
                        binding.edtThree.requestFocus()
                    }
                    pinValid()
                }
            })
        }
    }

    // Digit Three Handler (Focus and Listener)
    private fun digit3Handler() {
        binding.edtThree.run {
            val keydel = this
            this.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        // The same back-step rule as the second field, one position later: an
                        // empty third field moves focus to and clears the second.
                        if (keydel.text.isEmpty()) {
                            binding.edtTwo.requestFocus()
                            binding.edtTwo.setText("")
                        } else {
                            binding.edtThree.setText("")
                        }
                    }
                }
                false
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 1) {
                        binding.edtFour.requestFocus()
                    }
                    pinValid()
                }
            })
        }
    }

    // Digit Four Handler (Focus and Listener)
    private fun digit4Handler() {
        binding.edtFour.run {
            val keydel = this
            this.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        // An empty fourth field moves focus to and clears the third; otherwise
                        // only the fourth is cleared.
                        if (keydel.text.isEmpty()) {
                            binding.edtThree.requestFocus()
                            binding.edtThree.setText("")
                        } else {
                            binding.edtFour.setText("")
                        }
                    }
                }
                false
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 1) {
                        binding.edtFive.requestFocus()
                    }
                    pinValid()
                }
            })
        }
    }

    // Digit Five Handler (Focus and Listener)
    private fun digit5Handler() {
        binding.edtFive.run {
            val keyDel = this
            this.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        // Unlike the earlier fields, delete here moves focus back to the fourth
                        // field without clearing it. A filled fifth field is cleared first.
                        if (keyDel.text.isEmpty()) {
                            binding.edtFour.requestFocus()
                        } else {
                            binding.edtFive.setText("")
                            binding.edtFour.requestFocus()
                        }
                    }
                }
                false
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 1) {
                        // The last field closes the keyboard instead of moving focus.
                        AndroidUtils.closeKeyboard(binding.edtFive)
                    }
                    pinValid()
                }
            })
        }
    }

    // Valid PIN (Total Five digits)
    private fun pinValid() {
        // Both branches hide the error text, so any edit removes an error shown by confirm or by
        // remainingAttempts.
        if (getTotal()) {
            backgroundSuccess()
            binding.txvErrorMsg.visibility = View.GONE
        } else {
            backgroundDefault()
            binding.txvErrorMsg.visibility = View.GONE
        }
    }

    // Valid PIN (Total Five digits - Get Total)
    private fun getTotal(): Boolean {
        // Checks the EditTexts' own text, not the view model values that confirm uses. It is true
        // only when all five fields are non-empty.
        return (
            binding.edtOne.text.toString().isNotEmpty() &&
                binding.edtTwo.text.toString().isNotEmpty() &&
                binding.edtThree.text.toString().isNotEmpty() &&
                binding.edtFour.text.toString().isNotEmpty() &&
                binding.edtFive.text.toString().isNotEmpty()
            )
    }

    // Background Success
    private fun backgroundSuccess() {
        val listTexts = listOf(binding.edtOne, binding.edtTwo, binding.edtThree, binding.edtFour, binding.edtFive)
        // onEach applies the drawable to every field. The returned list is not used.
        listTexts.onEach { editText -> editText.setBackgroundResource(R.drawable.plx_edit_text_success) }
    }

    // Background Error
    private fun backgroundError() {
        val listTexts = listOf(binding.edtOne, binding.edtTwo, binding.edtThree, binding.edtFour, binding.edtFive)
        listTexts.onEach { editText -> editText.setBackgroundResource(R.drawable.plx_edit_text_error) }
    }

    // Background Default
    private fun backgroundDefault() {
        val listTexts = listOf(binding.edtOne, binding.edtTwo, binding.edtThree, binding.edtFour, binding.edtFive)
        listTexts.onEach { editText -> editText.setBackgroundResource(R.drawable.plx_edit_text) }
    }

    /**
     * Only Navigate actions cause a change here; Loading and any other action are ignored by this
     * screen.
     */
    private fun handleAction(action: NavigatorAction) {
        when (action) {
            is Navigate -> handleNavigator(action.route)
            else -> Unit
        }
    }

    private fun handleError(error: NavigatorError) {
        when (error) {
            is ResourceError -> {
                // Sets the TextView's error indicator from the string resource id in error.data,
                // not its visible text.
                binding.txvErrorMsg.error = getString(error.data)
            }
            is ClearError -> clearError()
            else -> Unit
        }
    }

    private fun clearError() {
        // Null removes the error indicator set by a ResourceError.
        binding.txvErrorMsg.error = null
    }

    private fun handleNavigator(navigator: NavigatorRoute) {
        when (navigator) {
            is GoToPinUpdateSecondStep -> {
                // The PIN is rebuilt from the view model at navigation time. Encripta encrypts it
                // before it is passed on.
                val pin = viewModelPin.digit1.get().toString() + viewModelPin.digit2.get().toString() + viewModelPin.digit3.get().toString() + viewModelPin.digit4.get().toString() + viewModelPin.digit5.get().toString()
                PinUpdateSecondStepActivity.launchBundle(this, Bundle().apply {
                    // The second step reads the encrypted PIN from the "pin_code" extra.
                    putString("pin_code", Encripta().encrypt(pin))
                })
            }
            is GoToLocked -> PinUpdateBlockedActivity.launch(this)
            is GoToGeneric -> {
                PinUpdateErrorActivity.launch(this)
            }
            else -> navigateToRouteAndFinish(navigator)
        }
    }
}
