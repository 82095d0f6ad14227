/*
 * Brazil-themed PIN entry with four single-digit boxes, built on PinActivity's view model and
 * state handling. After super.onCreate has set up the view model, it binds the layout, wires the
 * digit boxes, sets the fonts and starts watching the loading flag. Typing a digit moves focus
 * forward, delete moves it back. Every text change re-runs pinValid, which enables the save button
 * only when all four boxes hold text. While loading is true, the boxes, the button and the
 * toolbar's navigation are disabled behind an overlay.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.databinding.CreatePinBrazilActivityBinding
import com.brisavik.pex.payment.pin.presentation.view.PinActivity

class PinBrazilActivity : PinActivity() {

    /**
     * Inflated lazily on first use in onCreate, once the activity's layoutInflater is available.
     */
    private val binding: CreatePinBrazilActivityBinding by lazy {
        CreatePinBrazilActivityBinding.inflate(layoutInflater)
    }

    /**
     * Reinstalled as the toolbar navigation action whenever loading turns false; it calls the base
     * quit.
     */
    private val listener = View.OnClickListener { super.quit() }

    /*********************************************************************
     *  OnCreate
     *********************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires viewModel to resolve here, which also triggers its lazy creation if the base
        // onCreate has not done so.
        binding.viewModel = viewModel
        // Needed so LiveData used in the layout's binding expressions updates with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        init()
        font()
        loadingObserver()
        listeners()
    }

    private fun listeners() {
        // Initial back action; loadingObserver later swaps it for null while loading and for
        // listener afterwards.
        binding.toolbar.setNavigationOnClickListener {
            quit()
        }
    }

    /*********************************************************************
     *  PIN Digits handlers Import
     *********************************************************************/
    private fun init() {
        digit1Handler()
        digit2Handler()
        digit3Handler()
        digit4Handler()
        // The button starts dimmed because all four boxes are empty; pinValid raises it once every
        // box is filled.
        binding.btnSave.alpha = ERROR_04
    }

    /*********************************************************************
     *  PIN First Digit handler
     *********************************************************************/
    private fun digit1Handler() {
        binding.apply {
            edtPin1.requestFocus()
            // Keeps the soft keyboard shown so the user can type straight into the first box.
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
            edtPin1.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edt: Editable?) {
                    // Moves to box 2 only when exactly one character is present; clearing the box
                    // keeps focus here, but pinValid still runs and dims the button.
                    if (edt != null && edt.length == ONE) edtPin2.requestFocus()
                    pinValid()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })
        }
    }

    /*********************************************************************
     *  PIN Second Digit handler
     *********************************************************************/
    private fun digit2Handler() {
        binding.apply {
            edtPin2.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Reacts only on ACTION_DOWN, so one press is not handled on both key down and
                    // key up. An empty box moves focus back to box 1; a filled box is cleared
                    // first, which fires its TextWatcher and so pinValid. Returning false leaves
                    // the event unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                        edtPin2.requestFocus()
                        if (edtPin2.text.isEmpty()) {
                            edtPin1.requestFocus()
                        } else {
                            edtPin2.setText("")
                            edtPin1.requestFocus()
                        }
                    }
                    return false
                }
            })

            edtPin2.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edt: Editable?) {
                    // For example, typing "7" into box 2 moves focus to box 3.
                    if (edt != null && edt.length == ONE) {
                        edtPin3.requestFocus()
                    }
                    pinValid()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })
        }
    }

    /*********************************************************************
     *  PIN Third Digit handler
     *********************************************************************/
    private fun digit3Handler() {
        binding.apply {
            edtPin3.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                        // Same pattern as box 2: delete clears box 3 if it has text and then
                        // focuses box 2.
                        if (edtPin3.text.isEmpty()) {
                            edtPin2.requestFocus()
                        } else {
                            edtPin3.setText("")
                            edtPin2.requestFocus()
                        }
                    }
                    return false
                }
            })

            edtPin3.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edt: Editable?) {
                    if (edt != null && edt.length == ONE) {
                        edtPin4.requestFocus()
                    }
                    pinValid()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })
        }
    }

    /*********************************************************************
     *  PIN Fourth Digit handler
     *********************************************************************/
    private fun digit4Handler() {
        binding.apply {
            edtPin4.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                        // Delete on the last box clears it if needed and steps back to box 3.
                        if (edtPin4.text.isEmpty()) {
                            edtPin3.requestFocus()
                        } else {
                            edtPin4.setText("")
                            edtPin3.requestFocus()
                        }
                    }
                    return false
                }
            })

            edtPin4.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edt: Editable?) {
                    // As the last box, it has no next box to focus; it only re-checks
                    // completeness.
                    pinValid()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })
        }
    }

    /*********************************************************************
     *  When the loading is active, disable the data from the screen
     *********************************************************************/
    private fun loadingObserver() {
        // While loading is true, the overlay is shown and the button, all boxes and the toolbar
        // are disabled, and the navigation listener is removed so quit cannot be triggered
        // mid-request. False reverses each of these and reinstalls listener.
        viewModel.loading.observe(this, { load ->
            if (load) {
                binding.apply {
                    //loading
                    pgbLoader.visibility = View.VISIBLE
                    loadBg.visibility = View.VISIBLE
                    loadBgProgress.visibility = View.VISIBLE
                    //disables
                    btnSave.isEnabled = false
                    edtPin1.isEnabled = false
                    edtPin2.isEnabled = false
                    edtPin3.isEnabled = false
                    edtPin4.isEnabled = false
                    //toolbar
                    toolbar.isEnabled = false
                    toolbar.setNavigationOnClickListener(null)
                }
            } else {
                binding.apply {
                    //loading
                    pgbLoader.visibility = View.GONE
                    loadBg.visibility = View.GONE
                    loadBgProgress.visibility = View.GONE
                    //enables
                    btnSave.isEnabled = true
                    edtPin1.isEnabled = true
                    edtPin2.isEnabled = true
                    edtPin3.isEnabled = true
                    edtPin4.isEnabled = true
                    //toolbar
                    toolbar.isEnabled = true
                    toolbar.setNavigationOnClickListener(listener)
                }
            }
        })
    }

    /*********************************************************************
     *  Button PIN alpha and enabled
     *********************************************************************/
    fun pinValid() {
        // With all four boxes filled, the button gets full alpha, is enabled, and the view model
        // is marked clickable. Otherwise it drops to 0.4 alpha and is disabled, while isClickable
        // is left as it was.
        if (getTotal()) {
            binding.btnSave.alpha = ERROR_1
            binding.btnSave.isEnabled = true
            binding.viewModel?.isClickable?.set(true)
        } else {
            binding.btnSave.alpha = ERROR_04
            binding.btnSave.isEnabled = false
        }
    }

    /*********************************************************************
     *  Validate all pin edit text is filled
     *********************************************************************/
    private fun getTotal(): Boolean {
        binding.apply {
            // True only if every box has at least one character; for example "1","2","3","" gives
            // false.
            return edtPin1.text.toString().isNotEmpty() &&
                edtPin2.text.toString().isNotEmpty() &&
                edtPin3.text.toString().isNotEmpty() &&
                edtPin4.text.toString().isNotEmpty()
        }
    }

    /*********************************************************************
     *  font all text screen
     *********************************************************************/
    private fun font() {
        binding.apply {
            txvPinCreationText.brazilFontSemiBold()
            txvPaymentPinCreating.brazilFont()
            btnSave.brazilFontSemiBold()
        }
    }

    /*********************************************************************
     *  Close keyboard if user not want write on the EditText components anymore
     *********************************************************************/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Hides the keyboard on every touch before normal dispatch, including touches on the digit
        // boxes; super's result is returned so touch handling continues as usual.
        AndroidUtils.closeKeyboard(binding.root)
        return super.dispatchTouchEvent(ev)
    }
}
