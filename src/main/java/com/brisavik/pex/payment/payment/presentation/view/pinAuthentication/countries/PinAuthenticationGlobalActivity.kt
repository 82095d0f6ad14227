/*
 * Runs the PIN entry screen for the GLOBAL look. It inflates its binding and hides the fingerprint
 * and hint views according to two stored flags, then reacts to the view model's state. The
 * Authenticate state hides the keyboard and hands the typed PIN to verifyPinLength. The pinError,
 * resourceError and handleLoading overrides write error text and the loader onto the same binding.
 * The showingPassword flag is shared between the state handling and showOrHidePassword.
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
import com.brisavik.pex.payment.IThemeView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.hideKeyboard
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.extensions.getCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.databinding.PinAuthenticationActivityBinding
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel

internal open class PinAuthenticationGlobalActivity : PinAuthenticationActivity(), IThemeView {
    /**
     * Inflated on first access, which happens in onCreate before setContentView, so every later
     * view lookup goes through this one instance.
     */
    val binding: PinAuthenticationActivityBinding by lazy {
        PinAuthenticationActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifecycle owner and view model are bound before the root is set, so layout bindings to
        // viewModel are live as soon as the view shows. The steps after setContentView need the
        // content view in place, and observers in particular looks up the toolbar by id.
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        setContentView(binding.root)
        injectViews()
        font()
        initUI()
        observers()
    }

    private fun initUI() {
        // The fingerprint button stays only when FINGER_NOT_ALLOWED is stored true and
        // getCustomerCredentialsRequiredReason is null or empty. For example, a true flag with a
        // non-empty reason gives false and hides the button.
        var isFingerprintAble =
            sharedPref.getBoolean("FINGER_NOT_ALLOWED")
        if (isFingerprintAble) isFingerprintAble = this.getCustomerCredentialsRequiredReason().isNullOrEmpty()
        if (!isFingerprintAble) binding.btnFingerprint.visibility = View.GONE

        // PIN_VIEW mode hides the hint, the icon and the fingerprint button regardless of the
        // check above, and shows the PIN-only message instead.
        if (sharedPref.getBoolean("PIN_VIEW")) {
            binding.txvMsg.visibility = View.GONE
            binding.txvPinSubTitleMsg.text =
                getString(R.string.sdx_payment_pin_display_auth_subtitle)
            binding.imvCellCall.visibility = View.GONE
            binding.btnFingerprint.visibility = View.GONE
            binding.txvOnlyPinMsg2.visibility = View.VISIBLE
        }
        // This runs in both modes, so the hint text is set even when PIN_VIEW has hidden it. The
        // string is parsed as HTML and kept spannable.
        binding.txvMsg.setText(
            HtmlCompat.fromHtml(
                getString(R.string.sdx_payment_pin_auth_hint),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            TextView.BufferType.SPANNABLE
        )
    }

    private fun observers() {
        // Observed with the activity as owner, so updates stop when it is destroyed. States not
        // listed here are ignored.
        viewModel.state.observe(this) { state ->
            when (state) {
                PinAuthenticationViewModel.State.ShowOrHidePIN -> {
                    showOrHidePassword()
                }
                PinAuthenticationViewModel.State.Authenticate -> {
                    this.hideKeyboard()
                    authenticate()
                }
                PinAuthenticationViewModel.State.GoToPayAuthentication -> {
                    // Opens the pay authentication screen with first set to false. This activity
                    // is not finished here.
                    val bundle = Bundle().also { bundle ->
                        bundle.putBoolean("first", false)
                    }
                    PayAuthenticationActivity.launchBundle(this, bundle)
                }
                else -> {}
            }
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            close(this)
        }
    }

    private fun showOrHidePassword() {
        // Flips the flag and sets the eye icon and masking to match. After flipping to false the
        // transformation is removed, so the PIN shows as plain text; after flipping to true the
        // characters are masked.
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

    override fun handleLoading(showLoading: Boolean) {
        // The loader, its backdrop and the screen cover always change visibility together.
        binding.icdLoaderLayout.apply {
            if (showLoading) {
                findViewById<ProgressBar>(R.id.loader).visibility = View.VISIBLE
                findViewById<View>(R.id.backgroundLoader).visibility = View.VISIBLE
                findViewById<View>(R.id.screenBackground).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
                findViewById<View>(R.id.backgroundLoader).visibility = View.GONE
                findViewById<View>(R.id.screenBackground).visibility = View.GONE
            }
        }
    }

    private fun font() {
        with(binding) {
            txvPinSubTitleMsg.font()
            btnFingerprint.underline()
            btnAuthenticatePay.font()
            txvMsg.font()
            txvOnlyPinMsg2.font()
        }
        // Only the PIN field gets the bold font, and only if the input layout holds an edit text.
        binding.tilPin.editText?.let {
            FontHelper.apply(
                this@PinAuthenticationGlobalActivity, it,
                getString(R.string.sdx_payment_sdxpayfontbold)
            )
        }
    }

    override fun pinError(attempts: Int?) {
        val tries = getString(R.string.sdx_payment_pin_authentication_tries)
        // Builds "<remaining text> <attempts> <tries text>"; for example, attempts 2 puts 2
        // between the two strings. A null count prints as null.
        binding.tilPin.error = getString(R.string.sdx_payment_pin_auth_times_remaining) +
                " " + attempts.toString() + " " + tries
        binding.tilPin.setErrorTextColor(
            ColorStateList.valueOf(resources.getColor(R.color.red))
        )
        // Moves focus back to the field so the PIN can be retyped; resourceError does not do this.
        binding.tilPin.requestFocus()
    }

    override fun resourceError(errorData: Int) {
        // errorData is a string resource id, resolved here and shown in red like the PIN error.
        binding.tilPin.error = getString(errorData)
        binding.tilPin.setErrorTextColor(
            ColorStateList.valueOf(resources.getColor(R.color.red))
        )
    }

    private fun authenticate() {
        // The raw text goes to the view model unchanged; length checking and the resulting states
        // happen there.
        val password = binding.tilPin.editText?.text.toString()
        viewModel.verifyPinLength(password)
    }

    override fun injectViews() {
        // Sets the header image for this variant; onCreate calls it right after setContentView.
        binding.image.setBackgroundResource(R.drawable.ic_pin_authenticate_image)
    }
}
