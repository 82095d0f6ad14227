/*
 * Shows the global PIN confirmation screen. Depending on the inherited view model's state, it
 * either asks for biometric permission in a dialog or moves on to PinAddedActivity. onCreate binds
 * the layout to the view model, then calls injectViews, listeners, font and observers, in that
 * order. The loading stream toggles a loader overlay. The back arrow calls quit(), and the
 * negative button calls denyBiometric().
 */
package com.brisavik.pex.payment.pin.presentation.view.countries.confirmationpin

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.brisavik.pex.payment.IThemeView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.databinding.PinCreatedActivityBinding
import com.brisavik.pex.payment.pin.pinadded.PinAddedActivity
import com.brisavik.pex.payment.pin.presentation.view.ConfirmationPinActivity
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel

/**
 * Manages the interface for creating PIN (confirmation PIN activity) for global wallet
 *
 * @constructor Create empty Confirmation pin global activity
 */
open class ConfirmationPinGlobalActivity : ConfirmationPinActivity(), IThemeView {

    /**
     * Inflated once, on first access in onCreate, and shared by every helper below, including
     * injectViews.
     */
    val binding by lazy { PinCreatedActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            lifecycleOwner = this@ConfirmationPinGlobalActivity
            viewModel = this@ConfirmationPinGlobalActivity.viewModel
        }
        setContentView(binding.root)

        // Runs after setContentView, so the image it sets goes onto the displayed layout.
        injectViews()
        listeners()
        font()
        observers()
    }

    //region [ listeners ]

    /**
     * Listeners
     *
     */
    private fun listeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener { quit() }
            negativeButton.setOnClickListener { denyBiometric() }
        }
    }

    //endregion

    //region [ font ]

    /**
     * Font
     *
     */
    private fun font() {
        // Local helper that reads the font name from a string resource and passes it to FontHelper
        // with this activity as context. For example, sdx_payment_sdxpayfontbold goes to the
        // subtitle and to both buttons.
        fun apply(view: TextView, fontResId: Int) {
            FontHelper.apply(this, view, getString(fontResId))
        }

        with(binding) {
            apply(txvPinTitleMsg, R.string.sdx_payment_sdxpayfont)
            apply(txvPinSubTitleMsg, R.string.sdx_payment_sdxpayfontbold)
            apply(txvMsg, R.string.sdx_payment_sdxpayfont)
            apply(positiveButton, R.string.sdx_payment_sdxpayfontbold)
            apply(negativeButton, R.string.sdx_payment_sdxpayfontbold)

            negativeButton.underline()
        }
    }

    //endregion

    //region [ observers ]

    /**
     * Observers
     *
     */
    private fun observers() {
        // loading
        loading.observe(this) { show -> handleLoading(show) }

        // state
        viewModel.state.observe(this) { state ->
            if (state == PinViewModel.State.GoToFingerprint) {
                // Only GoToFingerprint opens the dialog; any other state launches PinAddedActivity
                // directly.
                loadBiometricDialog()
            } else {
                PinAddedActivity.launch(this)
            }
        }
    }

    //endregion

    //region [ handleLoading ]

    /**
     * Handle loading
     *
     */
    private fun handleLoading(show: Boolean) {
        with(binding) {
            if (show) {
                loader3.visibility = View.VISIBLE
                loaderBackground3.visibility = View.VISIBLE
            } else {
                loader3.visibility = View.GONE
                loaderBackground3.visibility = View.GONE
            }
        }
    }

    //endregion

    override fun injectViews() {
        // Implements IThemeView by setting the success image as the background of imageView13.
        binding.imageView13.setBackgroundResource(R.drawable.pin_success_image)
    }

    private fun loadBiometricDialog() {
        val builder = AlertDialog.Builder(this)
        // The layout is inflated with a null parent because the dialog will host it, so layout
        // params on its root are not applied.
        val view: View = LayoutInflater.from(this).inflate(R.layout.biometric_permission, null)
        builder.setView(view)
        //initialize elements
        val allow = view.findViewById<View>(R.id.allow) as Button
        val title = view.findViewById<View>(R.id.textView19) as TextView
        val counter = view.findViewById<View>(R.id.txvCounter) as TextView
        val deny = view.findViewById<View>(R.id.deny) as Button
        // Both strings are parsed as legacy-mode HTML, so markup in the resources is shown as
        // styled spans.
        counter.setText(
            HtmlCompat.fromHtml(getString(R.string.plx_payment_biometric_permission_footer), HtmlCompat.FROM_HTML_MODE_LEGACY),
            TextView.BufferType.SPANNABLE
        )
        title.setText(
            HtmlCompat.fromHtml(getString(R.string.sdx_payment_biometric_permission_msg), HtmlCompat.FROM_HTML_MODE_LEGACY),
            TextView.BufferType.SPANNABLE
        )
        val dialog = builder.create()
        // Back presses and outside taps cannot close the dialog, so the user has to pick allow or
        // deny.
        dialog.setCancelable(false)
        // Allow and deny each dismiss the dialog before calling allowBiometric or denyBiometric.
        allow.setOnClickListener {
            dialog.dismiss()
            allowBiometric()
        }
        deny.setOnClickListener {
            dialog.dismiss()
            denyBiometric()
        }
        dialog.show()
    }

}
