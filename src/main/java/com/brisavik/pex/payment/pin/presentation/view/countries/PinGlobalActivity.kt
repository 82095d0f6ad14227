/*
 * Drives a PIN entry screen made of five one-character fields, edtOne to edtFive. Focus moves
 * forward as each field fills and moves back when the delete key is pressed. Every text change
 * runs pinValid, which uses getTotal to enable the OK button and hide the error text only when all
 * five fields hold text. The shared viewModel's loading LiveData locks every field and button
 * while loading and restores them afterwards. An eye icon toggles masking on all five fields
 * together, and any touch on the screen closes the soft keyboard.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.databinding.CreatePinGlobalActivityBinding
import com.brisavik.pex.payment.pin.presentation.view.PinActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.contracts.IPinView

/**
 * Open so subclasses can extend it; the quit() call in the toolbar lambda can therefore resolve to
 * an override, while the listener field always calls PinActivity's version.
 */
open class PinGlobalActivity : PinActivity(), IPinView {
    /**
     * Inflated lazily on first access, which happens in onCreate once the activity has its
     * layoutInflater; every handler below reads the views through this one binding.
     */
    val binding: CreatePinGlobalActivityBinding by lazy {
        CreatePinGlobalActivityBinding.inflate(layoutInflater)
    }

    /**
     * true pairs with the masked branch of the eye click handler, so starting from true the first
     * click takes the else branch, removes masking and shows ic_eye_off.
     */
    private var passwordVisible = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifecycle owner and viewModel are set before setContentView so data-bound expressions in
        // the layout can observe LiveData from the start.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // Runs after setContentView so the binding's views are attached when their backgrounds
        // change.
        injectViews()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // OK starts dimmed and disabled because all five fields are empty; only pinValid and the
        // loading observer enable it afterwards.
        binding.btnOk.alpha = 0.4f
        binding.btnOk.isEnabled = false

        // init focuses edtOne and attaches the watchers before loadingObserver runs, so the first
        // loading value already finds the handlers in place.
        init()
        font()
        listeners()
        loadingObserver()

    }

    /**
     * Sets btnOne's background to the oval_done drawable; subclasses overriding this can style
     * other views instead.
     */
    override fun injectViews() {
        this.binding.btnOne.setBackgroundResource(R.drawable.oval_done)
    }


    private fun font() {
        with(binding) {
            txvPinTitle.font()
            txvStep3of3.font()
            txvPinSubTitle.font()
            txvPinMsg.font()
            txvErrorMsg.font()
            btnOk.font()
        }
    }


    private fun loadingObserver() {
        // Observing with this activity as owner stops updates after destroy; LiveData also
        // delivers its current value when observation starts, so a lock state that is already set
        // applies at once.
        viewModel.loading.observe(this) { isLoading ->
            with(binding) {
                if (isLoading) {
                    pgbLoader.visibility = View.VISIBLE
                    loadBg.visibility = View.VISIBLE
                    loadBgProgress.visibility = View.VISIBLE
                    btnOne.isEnabled = false
                    btnTwo.isEnabled = false
                    btnOk.isEnabled = false
                    edtOne.isEnabled = false
                    edtTwo.isEnabled = false
                    edtThree.isEnabled = false
                    edtFour.isEnabled = false
                    edtFive.isEnabled = false
                    imvEye.isEnabled = false
                    toolbar.isEnabled = false
                    // Removing the navigation click while loading means the back arrow does
                    // nothing until loading ends.
                    toolbar.setNavigationOnClickListener(null)
                } else {
                    pgbLoader.visibility = View.GONE
                    loadBg.visibility = View.GONE
                    loadBgProgress.visibility = View.GONE
                    btnOne.isEnabled = true
                    btnTwo.isEnabled = true
                    // OK is re-enabled only if all five fields are filled, the same test pinValid
                    // uses; its alpha is left as pinValid last set it.
                    btnOk.isEnabled = getTotal()
                    edtOne.isEnabled = true
                    edtTwo.isEnabled = true
                    edtThree.isEnabled = true
                    edtFour.isEnabled = true
                    edtFive.isEnabled = true
                    imvEye.isEnabled = true
                    toolbar.isEnabled = true
                    // Replaces the lambda set in listeners(), so after the first not-loading
                    // value, back navigation calls PinActivity's quit through listener.
                    toolbar.setNavigationOnClickListener(listener)
                }
            }
        }
    }

    private fun listeners() {
        with(binding) {
            imvEye.setOnClickListener {
                // Masking gives each field a fresh PasswordTransformationMethod and unmasking sets
                // null to show raw text; the flag flips so the next click does the opposite.
                if (!passwordVisible) {
                    passwordVisible = true
                    imvEye.setImageResource(R.drawable.ic_eye)
                    edtOne.transformationMethod = PasswordTransformationMethod()
                    edtTwo.transformationMethod = PasswordTransformationMethod()
                    edtThree.transformationMethod = PasswordTransformationMethod()
                    edtFour.transformationMethod = PasswordTransformationMethod()
                    edtFive.transformationMethod = PasswordTransformationMethod()

                } else {
                    passwordVisible = false
                    imvEye.setImageResource(R.drawable.ic_eye_off)
                    edtOne.transformationMethod = null
                    edtTwo.transformationMethod = null
                    edtThree.transformationMethod = null
                    edtFour.transformationMethod = null
                    edtFive.transformationMethod = null
                }
            }
            this@PinGlobalActivity.binding.toolbar.setNavigationOnClickListener {
                quit()
            }
        }
    }

    /**
     * Calls super.quit(), bypassing any override of quit in this class or its subclasses, unlike
     * the lambda in listeners().
     */
    private val listener = View.OnClickListener {
        super.quit()
    }

    private fun init() {
        digit1Handler()
        digit2Handler()
        digit3Handler()
        digit4Handler()
        digit5Handler()
    }

    /**
     * Only edtOne gets initial focus, and the keyboard is forced visible; edtOne has no delete key
     * listener because there is no earlier field to return to.
     */
    private fun digit1Handler() {
        with(binding) {
            edtOne.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

            edtOne.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shown on every change, but pinValid right after decides the final visibility
                    // and hides it once all five fields are filled.
                    txvErrorMsg.visibility = View.VISIBLE
                    if (s != null) {
                        // Focus moves forward only when exactly one character is present; clearing
                        // the field (length 0) keeps focus here. Example: typing "7" gives length
                        // 1, so focus jumps to edtTwo.
                        if (s.length == 1) {
                            edtTwo.requestFocus()
                        }
                    }
                    pinValid()
                }
            })
        }
    }

    private fun digit2Handler() {
        with(binding) {
            // On delete key down the field is cleared if needed and focus goes back to edtOne;
            // returning false leaves the event unconsumed, so default key handling still runs.
            edtTwo.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    edtTwo.requestFocus()
                    val currentText = edtTwo.text
                    if (currentText.isEmpty()) {
                        edtOne.requestFocus()
                    } else {
                        // setText("") fires this field's afterTextChanged, which runs pinValid
                        // and, with length 0, does not move focus forward again.
                        edtTwo.setText("")
                        edtOne.requestFocus()
                    }
                }
                false
            }

            edtTwo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (s.length == 1) {
                            edtThree.requestFocus()
                        }
                    }
                    pinValid()
                }
            })
        }
    }

    private fun digit3Handler() {
        with(binding) {
            // The same back navigation as edtTwo, one step later: delete here clears edtThree and
            // focuses edtTwo.
            edtThree.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    val currentText = edtThree.text
                    if (currentText.isEmpty()) {
                        edtTwo.requestFocus()
                    } else {
                        edtThree.setText("")
                        edtTwo.requestFocus()
                    }
                }
                false
            }
            edtThree.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (s.length == 1) {
                            edtFour.requestFocus()
                        }
                    }
                    pinValid()
                }
            })
        }
    }

    private fun digit4Handler() {
        with(binding) {
            // Delete clears edtFour and focuses edtThree, and the clear re-runs pinValid through
            // the watcher.
            edtFour.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    val currentText = edtFour.text
                    if (currentText.isEmpty()) {
                        edtThree.requestFocus()
                    } else {
                        edtFour.setText("")
                        edtThree.requestFocus()
                    }
                }
                false
            }

            edtFour.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (s.length == 1) {
                            edtFive.requestFocus()
                        }
                    }
                    pinValid()
                }
            })
        }
    }

    private fun digit5Handler() {
        with(binding) {
            // Delete clears edtFive and focuses edtFour; the clear also triggers the watcher below
            // and so closes the keyboard.
            edtFive.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    val currentText = edtFive.text
                    if (currentText.isEmpty()) {
                        edtFour.requestFocus()
                    } else {
                        edtFive.setText("")
                        edtFour.requestFocus()
                    }
                }
                false
            }

            edtFive.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs on any change to the last field, including the clear from the delete
                    // key listener, so the keyboard also closes when the last character is
                    // removed.
                    AndroidUtils.closeKeyboard(edtFive)
                    pinValid()
                }
            })
        }
    }

    /**
     * Internal rather than private so other code in the module can re-run the check; it sets
     * isClickable on the view model to true when valid but never resets it to false.
     */
    internal fun pinValid() {
        if (getTotal()) {
            binding.txvErrorMsg.visibility = View.GONE
            binding.btnOk.alpha = 1.0f
            binding.btnOk.isEnabled = true
            binding.viewModel?.isClickable?.set(true)
        } else {
            binding.txvErrorMsg.visibility = View.VISIBLE
            binding.btnOk.alpha = 0.4f
            binding.btnOk.isEnabled = false
        }
    }

    private fun getTotal(): Boolean {
        // Checks only that each field is non-empty, not its content or length. Example:
        // "1","2","","4","5" gives false because edtThree is empty; putting any character in
        // edtThree makes it true.
        return (binding.edtOne.text.toString().isNotEmpty()
                && binding.edtTwo.text.toString().isNotEmpty()
                && binding.edtThree.text.toString().isNotEmpty()
                && binding.edtFour.text.toString().isNotEmpty()
                && binding.edtFive.text.toString().isNotEmpty())
    }

    /**
     * Passes layout_2 to AndroidUtils.closeKeyboard on every touch event of any kind before normal
     * dispatch, so a tap on a field runs it before the field receives the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        AndroidUtils.closeKeyboard(this.binding.layout_2)
        return super.dispatchTouchEvent(ev)
    }
}
