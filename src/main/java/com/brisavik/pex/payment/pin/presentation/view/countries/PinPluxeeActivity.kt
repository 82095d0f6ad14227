/*
 * Collects a five-character PIN through five single-character fields and passes the joined PIN to
 * the view model when OK is pressed. Focus moves forward as each field fills and back on delete.
 * onCreate binds the layout to the inherited viewModel, then wires the button, toolbar and eye
 * listeners, the loading observer and one handler per field. Every field's text watcher calls
 * pinValid, which repaints all five backgrounds and hides the error text. The error background
 * from a failed OK press therefore lasts only until the next edit. The showingPassword flag is the
 * activity's only own state and decides whether the fields mask their text.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.databinding.CreatePinPluxeeActivityBinding
import com.brisavik.pex.payment.pin.presentation.view.PinActivity

class PinPluxeeActivity: PinActivity() {

    /**
     * Inflated on first access, which happens in onCreate after super.onCreate.
     */
    private val binding: CreatePinPluxeeActivityBinding by lazy {
        CreatePinPluxeeActivityBinding.inflate(layoutInflater)
    }

    /**
     * Starts false; showOrHidePassword flips it and picks the icon and masking from the new value.
     */
    private var showingPassword: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the layout's bindings this activity's lifecycle, so view model data bound in the
        // layout can be observed.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
        }

        // listeners() sets the toolbar back handler first, so loadingObserver can later remove or
        // replace it.
        listeners()
        loadingObserver()

        // Runs before the other field handlers; it focuses the first field and keeps the soft
        // keyboard visible.
        digit1Handler()

        digit2Handler()

        digit3Handler()

        digit4Handler()

        digit5Handler()
    }

    private fun loadingObserver() {
        // While loading is true, the progress views show and the eye icon, the toolbar and its
        // back navigation are disabled, so masking can't be toggled and the screen can't be left
        // mid-request. False hides them and reattaches the back handler.
        viewModel.loading.observe(this) {
            if(it) {
                binding.pgbLoader.visibility =  View.VISIBLE
                binding.vwBackgroundLoading.visibility =  View.VISIBLE
                binding.vwBackgroundProgressBar.visibility =  View.VISIBLE
                binding.imvEye.isEnabled = false
                binding.toolbar.isEnabled = false
                binding.toolbar.setNavigationOnClickListener(null)
            } else {
                binding.pgbLoader.visibility =  View.GONE
                binding.vwBackgroundLoading.visibility =  View.GONE
                binding.vwBackgroundProgressBar.visibility =  View.GONE
                binding.imvEye.isEnabled = true
                binding.toolbar.isEnabled = true
                binding.toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun listeners() {
        binding.btnCreatePinOk.setOnClickListener {
            // Joins the five view model values. For example, "1","2","3","4","5" gives "12345" and
            // continues, while one empty value gives length 4 and takes the error branch.
            val pin = viewModel.digit1.get().toString() + viewModel.digit2.get().toString()+ viewModel.digit3.get().toString() + viewModel.digit4.get().toString() + viewModel.digit5.get().toString()

            // Only a length of exactly 5 continues; the keyboard is hidden before the view model
            // call.
            if(pin.length == 5) {
                this.hideKeyboard()

                viewModel.onClickContinuePluxee(pin)
            } else {
                // Shows the error text and error backgrounds; the next text change in any field
                // runs pinValid, which clears both.
                binding.txvErrorMsg.visibility = View.VISIBLE
                backgroundError()
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.imvEye.setOnClickListener {
            showOrHidePassword()
        }
    }

    private fun showOrHidePassword() {
        // True means text is currently shown, so this branch masks it again and restores the plain
        // eye icon.
        if(showingPassword) {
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
        // Each field gets its own PasswordTransformationMethod, while showPassword assigns null to
        // display plain text.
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

    private fun digit1Handler(){
        binding.edtOne.requestFocus()
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Delete on the first field only drops its focus, since no field precedes it. This check
        // ignores the key action, so both press and release match. Returning false lets the
        // EditText still apply its own deletion.
        binding.edtOne.setOnKeyListener(View.OnKeyListener { _, keyCode, _ ->
            if(keyCode == KeyEvent.KEYCODE_DEL) {
                binding.edtOne.clearFocus()
            }
            false
        })

        // Move to the next digit once this one is filled
        binding.edtOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Reaching one character hands focus to the next field; pinValid runs on every change,
            // including clears.
            override fun afterTextChanged(s: Editable?) {
                if(s != null) {
                    if(s.length == 1) {
                        binding.edtTwo.requestFocus()
                    }
                }
                pinValid()
            }
        })
    }

    private fun digit2Handler(){
        // On delete: clear this digit, or if already empty clear and focus the previous one
        binding.edtTwo.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Example: edtTwo is empty and delete is pressed, so edtOne is cleared and
                // focused. If edtTwo holds a digit, it is cleared and focus stays. Either setText
                // fires that field's watcher and so pinValid.
                if(binding.edtTwo.text.length == 0) {
                    binding.edtOne.setText("")
                    binding.edtOne.requestFocus()
                } else {
                    binding.edtTwo.setText("")
                }
            }
            // False passes the key on to the EditText, whose text this handler has already
            // cleared.
            false
        })

        binding.edtTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s != null) {
                    if(s.length == 1) {
                        binding.edtThree.requestFocus()
                    }
                }
                pinValid()
            }
        })
    }

    private fun digit3Handler(){
        // Same delete handling as the second field, one field further on: empty clears and focuses
        // edtTwo, otherwise edtThree is cleared.
        binding.edtThree.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if(binding.edtThree.text.length == 0) {
                    binding.edtTwo.setText("")
                    binding.edtTwo.requestFocus()
                } else {
                    binding.edtThree.setText("")
                }
            }
            false
        })

        binding.edtThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s != null) {
                    if(s.length == 1) {
                        binding.edtFour.requestFocus()
                    }
                }
                pinValid()
            }
        })
    }

    private fun digit4Handler(){
        // Empty fourth field clears and focuses edtThree on delete; otherwise edtFour itself is
        // cleared.
        binding.edtFour.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if(binding.edtFour.text.length == 0) {
                    binding.edtThree.setText("")
                    binding.edtThree.requestFocus()
                } else {
                    binding.edtFour.setText("")
                }
            }
            false
        })

        binding.edtFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s != null) {
                    if(s.length == 1) {
                        binding.edtFive.requestFocus()
                    }
                }
                pinValid()
            }
        })
    }

    private fun digit5Handler(){
        // Empty last field clears and focuses edtFour on delete; otherwise edtFive itself is
        // cleared.
        binding.edtFive.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if(binding.edtFive.text.length == 0) {
                    binding.edtFour.setText("")
                    binding.edtFour.requestFocus()
                } else {
                    binding.edtFive.setText("")
                }
            }
            false
        })

        binding.edtFive.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The last field has no next field to focus, so it only revalidates.
                pinValid()
            }
        })
    }

    /**
     * Both branches hide the error text; only the backgrounds differ, success when all five fields
     * hold text.
     */
    fun pinValid() {
        if(getTotal()) {
            backgroundSuccess()
            binding.txvErrorMsg.visibility = View.GONE
        } else {
            backgroundDefault()
            binding.txvErrorMsg.visibility = View.GONE
        }
    }

    /**
     * Called only from the OK button when the joined PIN isn't five characters long.
     */
    private fun backgroundError() {

        val fields = listOf(
            binding.edtOne,
            binding.edtTwo,
            binding.edtThree,
            binding.edtFour,
            binding.edtFive
        )

        fields.forEach {
            it.setBackgroundResource(R.drawable.plx_edit_text_error)
        }

    }

    /**
     * Applied by pinValid whenever any field is empty, which also replaces an earlier error
     * background.
     */
    private fun backgroundDefault() {

        val fields = listOf(
            binding.edtOne,
            binding.edtTwo,
            binding.edtThree,
            binding.edtFour,
            binding.edtFive
        )

        fields.forEach {
            it.setBackgroundResource(R.drawable.plx_edit_text)
        }
    }

    private fun backgroundSuccess() {

        val fields = listOf(
            binding.edtOne,
            binding.edtTwo,
            binding.edtThree,
            binding.edtFour,
            binding.edtFive
        )

        fields.forEach {
            it.setBackgroundResource(R.drawable.plx_edit_text_success)
        }

    }

    /**
     * Reads the EditTexts directly rather than the view model values the OK button joins, and
     * checks only that each field is non-empty.
     */
    private fun getTotal(): Boolean {
        return (binding.edtOne.text.toString().isNotEmpty() &&
                binding.edtTwo.text.toString().isNotEmpty() &&
                binding.edtThree.text.toString().isNotEmpty() &&
                binding.edtFour.text.toString().isNotEmpty() &&
                binding.edtFive.text.toString().isNotEmpty())
    }

}
