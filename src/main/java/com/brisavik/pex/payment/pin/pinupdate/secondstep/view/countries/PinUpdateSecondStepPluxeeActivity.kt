/*
 * Hosts the second step of a five-digit PIN update for this country variant, using five
 * single-character fields bound to the shared secondStepViewModel. onCreate seeds the view model
 * with the PIN passed in the intent, then wires the toolbar, eye toggle, OK button and per-digit
 * focus handling. Every text change re-runs pinValid to recolour the fields. OK joins the five
 * digits, posts a loading action and calls submit. The view model's navigatorProvider feeds
 * results back through handleAction and handleError, which open the success, error or blocked
 * screens or set the inline error.
 */
package com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries

import android.content.Intent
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
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.UpdatePinSecondStepActivityPluxeeBinding
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.navigation.ClearError
import com.brisavik.pex.payment.navigation.Close
import com.brisavik.pex.payment.navigation.GoToGeneric
import com.brisavik.pex.payment.navigation.GoToLocked
import com.brisavik.pex.payment.navigation.Loading
import com.brisavik.pex.payment.navigation.Navigate
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.NavigatorRoute
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.navigation.navigateToRouteAndFinish
import com.brisavik.pex.payment.pin.pinupdate.blocked.PinUpdateBlockedActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.PinUpdateSecondStepActivity
import com.brisavik.pex.payment.pin.pinupdate.success.PinUpdateSuccessActivity

class PinUpdateSecondStepPluxeeActivity() : PinUpdateSecondStepActivity() {

    /**
     * Tracks whether the digits are shown in clear text; starts false, and showOrHidePassword
     * flips it and swaps the eye icon to match.
     */
    private var showingPassword: Boolean = false

    /**
     * Inflated on first access, which is in onCreate, so the layout inflater is ready by then.
     */
    private val binding: UpdatePinSecondStepActivityPluxeeBinding by lazy {
        UpdatePinSecondStepActivityPluxeeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner and view model are set before setContentView so the layout's
        // bindings observe the view model from the start.
        binding.lifecycleOwner = this
        binding.viewModel = secondStepViewModel
        setContentView(binding.root)
        setCode()
        listeners()
        observers()
        digit1Handler()
        digit2Handler()
        digit3Handler()
        digit4Handler()
        digit5Handler()
    }

    /**
     * For request code 100 only: result 101 becomes result 102, and any other result becomes
     * result 100. Either way this screen finishes. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> when (resultCode) {
                101 -> {
                    setResult(102)
                    finish()
                }

                else -> {
                    setResult(100)
                    finish()
                }
            }
        }
    }

    private fun setCode() {
        // The string extra stored under PIN_CODE goes through Encripta().decrypt before reaching
        // the view model, so the caller must put it under that key.
        secondStepViewModel.setPin(Encripta().decrypt(intent.getStringExtra(PIN_CODE)))
    }

    private fun listeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            // Calls the superclass back handling directly rather than going through any override.
            super.onBackPressed()
        }
        imvEye.setOnClickListener {
            showOrHidePassword()
        }
        btnOk.setOnClickListener {
            // Builds the PIN from the view model's digit fields. For example, "1","2","3","4","5"
            // gives "12345", length 5, which submits. If one field is empty the result is "1234",
            // length 4, which shows the error instead.
            val pin = "${viewModel?.digit1?.get()}${viewModel?.digit2?.get()}" +
                "${viewModel?.digit3?.get()}${viewModel?.digit4?.get()}" +
                "${viewModel?.digit5?.get()}"
            if (pin.length != 5) {
                txvErrorMsg.visibility = View.VISIBLE
                // The red background stays only until the next text change, because pinValid then
                // resets it to success or default.
                backgroundError()
                return@setOnClickListener
            } else {
                // The loading action is posted before submit so the observer receives it ahead of
                // any result submit posts.
                viewModel?._navigatorProvider?.postValue(
                    NavigatorProvider.Action(Loading(isLoading = true))
                )
                viewModel?.submit(pin)
            }
        }
    }

    private fun observers() {
        // Bound to this activity's lifecycle, so events are delivered only while it is at least
        // started. Other NavigatorProvider subtypes are ignored.
        secondStepViewModel.navigatorProvider.observe(this@PinUpdateSecondStepPluxeeActivity) {
            when (it) {
                is NavigatorProvider.Action<*> -> {
                    handleAction(it.action)
                }

                is NavigatorProvider.Error<*> -> {
                    handleError(it.error)
                }
            }
        }
    }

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

    /**
     * A fresh PasswordTransformationMethod per field masks each digit. Setting null in
     * showPassword displays the raw characters.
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

    private fun digit1Handler() = with(binding) {
        // Focuses the first field and keeps the soft keyboard visible so typing can start at once.
        edtOne.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Unlike the other fields, this one reacts to both key down and key up for delete and only
        // drops focus. Returning false lets the field still process the key itself.
        edtOne.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                edtOne.clearFocus()
            }
            false
        }
        edtOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.also {
                    // Moves to the next field once a character is present. The other fields chain
                    // the same way, and the last one closes the keyboard instead.
                    if (it.length == 1) edtTwo.requestFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    private fun digit2Handler() = with(binding) {
        // On delete key down, an empty field moves focus back and clears the previous digit, while
        // a filled field clears only itself. Returning false leaves the key to normal handling as
        // well.
        edtTwo.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (edtTwo.text.isEmpty()) {
                    edtOne.requestFocus()
                    edtOne.setText("")
                } else {
                    edtTwo.setText("")
                }
            }
            false
        }
        edtTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.also {
                    if (it.length == 1) edtThree.requestFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    private fun digit3Handler() = with(binding) {
        edtThree.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (edtThree.text.isEmpty()) {
                    edtTwo.requestFocus()
                    edtTwo.setText("")
                } else {
                    edtThree.setText("")
                }
            }
            false
        }
        edtThree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.also {
                    if (it.length == 1) edtFour.requestFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    private fun digit4Handler() = with(binding) {
        edtFour.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (edtFour.text.isEmpty()) {
                    edtThree.requestFocus()
                    edtThree.setText("")
                } else {
                    edtFour.setText("")
                }
            }
            false
        }
        edtFour.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.also {
                    if (it.length == 1) edtFive.requestFocus()
                }
                pinValid()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    private fun digit5Handler() = with(binding) {
        // The last field differs: delete always moves focus back to the fourth field but never
        // clears it, and it clears its own digit only when it has one.
        edtFive.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (edtFive.text.isEmpty()) {
                    edtFour.requestFocus()
                } else {
                    edtFive.setText("")
                    edtFour.requestFocus()
                }
            }
            false
        }
        edtFive.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.also {
                    if (it.length == 1) {
                        // All five fields are filled at this point if the user typed in order, so
                        // the keyboard is closed.
                        AndroidUtils.closeKeyboard(edtFive)
                    }
                }
                pinValid()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    /**
     * Both branches hide the error message. Only the background differs: success when all five
     * fields are non-empty, default otherwise.
     */
    private fun pinValid() {
        if (getTotal()) {
            backgroundSuccess()
            binding.txvErrorMsg.visibility = View.GONE
        } else {
            backgroundDefault()
            binding.txvErrorMsg.visibility = View.GONE
        }
    }

    private fun backgroundError() = with(binding) {
        listOf(edtOne, edtTwo, edtThree, edtFour, edtFive).forEach {
            it.setBackgroundResource(R.drawable.plx_edit_text_error)
        }
    }

    private fun backgroundDefault() = with(binding) {
        listOf(edtOne, edtTwo, edtThree, edtFour, edtFive).forEach {
            it.setBackgroundResource(R.drawable.plx_edit_text)
        }
    }

    private fun backgroundSuccess() = with(binding) {
        listOf(edtOne, edtTwo, edtThree, edtFour, edtFive).forEach {
            it.setBackgroundResource(R.drawable.plx_edit_text_success)
        }
    }

    /**
     * True only when every field has at least one character. It is not checked that the characters
     * are digits.
     */
    private fun getTotal(): Boolean = with(binding) {
        edtOne.text.toString().isNotEmpty() &&
            edtTwo.text.toString().isNotEmpty() &&
            edtThree.text.toString().isNotEmpty() &&
            edtFour.text.toString().isNotEmpty() &&
            edtFive.text.toString().isNotEmpty()
    }

    private fun handleError(error: NavigatorError) {
        when (error) {
            is ResourceError -> {
                // error.data is used as a string resource id. The text is set as the view's error
                // indicator rather than as its visible text.
                binding.txvErrorMsg.error = getString(error.data)
            }

            is ClearError -> {
                clearError()
            }
            else -> {}
        }
    }

    private fun clearError() {
        binding.txvErrorMsg.error = null
    }

    private fun handleAction(action: NavigatorAction) {
        when (action) {
            is Close -> PinUpdateSuccessActivity.launch(this)
            is Navigate -> handleNavigator(route = action.route)
            else -> {}
        }
    }

    private fun handleNavigator(route: NavigatorRoute) {
        when (route) {
            is GoToGeneric -> GenericErrorActivity.launch(this)
            is GoToLocked -> {
                logInfoWithTag("PIN UPDATE SECOND STEP", "WALLET BLOCKED")
                PinUpdateBlockedActivity.launch(this)
            }

            else -> navigateToRouteAndFinish(route)
        }
    }

    companion object {
        /**
         * Intent extra key read by setCode. Callers must store the PIN string under this key.
         */
        const val PIN_CODE = "pin_code"
    }
}
