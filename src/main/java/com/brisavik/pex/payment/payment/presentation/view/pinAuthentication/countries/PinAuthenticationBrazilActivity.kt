/*
 * Brazil-styled PIN entry screen built on a shared PIN authentication activity. onCreate inflates
 * a data-bound layout and wires it to the inherited viewModel. It then applies fonts, picks which
 * hints and buttons are visible from stored flags, and subscribes to view-model state. Each state
 * drives one action: Authenticate sends the typed PIN to the view model for a length check,
 * ShowOrHidePIN toggles masking, and GoToPayAuthentication opens the pay authentication screen.
 * The overridden hooks handleLoading, pinError and resourceError draw progress and errors into
 * this same binding.
 */
package com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.countries

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.extensions.getCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.databinding.PinAuthenticationBrazilActivityBinding
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel

class PinAuthenticationBrazilActivity : PinAuthenticationActivity() {

    /**
     * Created on first access, which happens in onCreate after super.onCreate. Every later method
     * reads this one instance.
     */
    private val binding: PinAuthenticationBrazilActivityBinding by lazy {
        PinAuthenticationBrazilActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets LiveData expressions in the layout update while the activity is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        // These run after setContentView because they touch views in the inflated layout.
        font()
        initUI()
        observers()
    }

    private fun initUI() {
        // The button stays only when the FINGER_NOT_ALLOWED flag is true and there is no
        // credentials-required reason. For example, flag true with reason "" keeps it, while flag
        // true with any non-empty reason removes it.
        val fpAllowed =
            sharedPref.getBoolean("FINGER_NOT_ALLOWED")
                    && this.getCustomerCredentialsRequiredReason().isNullOrEmpty()
        if (!fpAllowed) binding.btnFingerprint.visibility = View.GONE
        // PIN_VIEW overrides the check above by hiding the fingerprint button in every case, along
        // with the hint and image.
        if (sharedPref.getBoolean("PIN_VIEW")) {
            binding.txvMsg.visibility = View.GONE
            binding.imvCellCall.visibility = View.GONE
            binding.btnFingerprint.visibility = View.GONE
            binding.txvOnlyPinMsg2.visibility = View.VISIBLE
        }
        // The hint is always filled with parsed HTML, even when PIN_VIEW has just hidden it.
        binding.txvMsg.setText(
            HtmlCompat.fromHtml(
                getString(
                    R.string.sdx_payment_pin_auth_hint
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            ), TextView.BufferType.SPANNABLE
        )
    }

    private fun observers() {
        // Observing with the activity as owner ties updates to its lifecycle. States not listed
        // below are ignored.
        viewModel.state.observe(this) {
            when (it) {
                PinAuthenticationViewModel.State.Authenticate -> {
                    this.hideKeyboard()
                    authenticate()
                }
                PinAuthenticationViewModel.State.ShowOrHidePIN -> {
                    showOrHidePassword()
                }
                PinAuthenticationViewModel.State.GoToPayAuthentication -> {
                    // The destination screen receives "first" set to false.
                    val bundle = Bundle().apply {
                        putBoolean("first", false)
                    }
                    PayAuthenticationActivity.launchBundle(this, bundle)
                }
                else -> {
                }
            }
        }
        // The toolbar is looked up by id rather than through the binding.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            close(this)
        }
    }

    private fun showOrHidePassword() {
        // Each call flips the inherited showingPassword flag. A true flag becomes false, clears
        // the transformation so the PIN shows as plain text, and sets the eye-off icon.
        if (showingPassword) {
            showingPassword = false
            binding.imvEye.setImageResource(R.drawable.ic_eye_off)
            binding.tilPin.editText?.transformationMethod = null
        } else {
            showingPassword = true
            binding.imvEye.setImageResource(R.drawable.ic_eye)
            binding.tilPin.editText?.transformationMethod = PasswordTransformationMethod()
        }
    }

    /**
     * The loader, its backdrop and the screen cover are always shown or hidden together.
     */
    override fun handleLoading(showLoading: Boolean) {
        val loaderView = binding.icdLoaderLayout
        if (showLoading) {
            loaderView.findViewById<ProgressBar>(R.id.loader).visibility = View.VISIBLE
            loaderView.findViewById<View>(R.id.backgroundLoader).visibility = View.VISIBLE
            loaderView.findViewById<View>(R.id.screenBackground).visibility = View.VISIBLE
        } else {
            loaderView.findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
            loaderView.findViewById<View>(R.id.backgroundLoader).visibility = View.GONE
            loaderView.findViewById<View>(R.id.screenBackground).visibility = View.GONE
        }
    }

    private fun font() {
        binding.txvPinSubTitleMsg.brazilFontSemiBold()
        binding.btnFingerprint.underline()
        binding.btnAuthenticatePay.brazilFont()
        binding.txvMsg.brazilFont()
        binding.txvOnlyPinMsg2.brazilFont()
        binding.tilPin.editText?.let {
            FontHelper.apply(this, it, getString(R.string.sdx_payment_sdxpayfontbold))
        }
    }

    /**
     * With attempts = 2, the error reads as the remaining-times text, then 2, then the tries text.
     * Focus then moves to the field.
     */
    override fun pinError(attempts: Int?) {
        val message = getString(R.string.sdx_payment_pin_authentication_tries)

        binding.tilPin.apply {
            error =
                "${getString(R.string.sdx_payment_pin_auth_times_remaining)} $attempts $message"
            setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.red)))
            requestFocus()
        }
    }

    /**
     * errorData is a string resource id. Unlike pinError, this does not move focus.
     */
    override fun resourceError(errorData: Int) {
        binding.tilPin.apply {
            error = getString(errorData)
            setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.red)))
        }
    }

    private fun authenticate() {
        // The view model, not this screen, decides whether the PIN length is acceptable.
        val pinAuth = binding.tilPin.editText?.text.toString()
        viewModel.verifyPinLength(pinAuth)
    }

}
