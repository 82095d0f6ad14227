/*
 * Shows a payment error screen for a card product, with its logo and last digits, and lets the
 * user retry or leave. onCreate binds the layout, installs listeners, then fills the included
 * iclPaymentError view through getPrefs. The logo comes from a URL loaded by Picasso when one
 * exists, otherwise from a drawable resource, and stays as laid out when neither exists. Toolbar
 * navigation and the later text both call close(). Retry uses the same TapPayHelper and
 * REQUIRE_AUTHENTICATION branching as the global error screen.
 */
package com.brisavik.pex.payment.pay.presentation.view.countries.payerror

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.TapPayHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.core.extensions.getLogoProductUrlOrNull
import com.brisavik.pex.payment.databinding.PayErrorPluxeeActivityBinding
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.squareup.picasso.Picasso

class PayErrorPluxeeActivity : PayErrorActivity() {
    val binding: PayErrorPluxeeActivityBinding by lazy {
        PayErrorPluxeeActivityBinding.inflate(layoutInflater)
    }
    /**
     * Created on first use. getPrefs reads lastDigits through it, while the retry listener builds
     * its own helper instance.
     */
    val sharedPref: SharedPreferencesHelper by lazy {
        SharedPreferencesHelper(this)
    }
    lateinit var logo: Bitmap
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        getPrefs()
    }

    private fun getPrefs() {
        // Picasso loads the image asynchronously into imvCardLogo, and loadImage runs only when no
        // logo URL is returned.
        getLogoProductUrlOrNull()?.let { logoUrl ->
            Picasso
                .get()
                .load(logoUrl)

                .into(binding.iclPaymentError.findViewById<ImageView>(R.id.imvCardLogo))
        } ?: run {
            loadImage()
        }

        sharedPref.getString("lastDigits")?.let {
            // Replace the AAAA placeholder with the card's last digits
            var textReplaced = getString(R.string.plx_payment_error_last_digits)
            // If the string has no AAAA placeholder, the text is shown unchanged.
            textReplaced = textReplaced?.replace("AAAA", it)

            // Looks up the included layout by id instead of through binding; this is the same view
            // that holds imvCardLogo.
            findViewById<View>(R.id.iclPaymentError)
                .findViewById<TextView>(R.id.txvErrorLastDigits)
                .setText(textReplaced)
        }
    }

    private fun loadImage() {
        getLogoProductResourceOrNull()?.let { logoResource ->
            findViewById<View>(R.id.iclPaymentError)
                .findViewById<ImageView>(R.id.imvCardLogo)
                .setImageResource(logoResource)
        }
    }

    private fun listeners() {
        binding.toolbar.setNavigationOnClickListener {
            close()
        }
        binding.txvLater.setOnClickListener {
            close()
        }
        binding.btnRetry.setOnClickListener {
            if (TapPayHelper.isPaymentOk(this)) {
                val isAuthenticateEnabled =
                    SharedPreferencesHelper(this)
                        .getBoolean(
                            "REQUIRE_AUTHENTICATION",
                            true
                        )

                if (isAuthenticateEnabled) {
                    PayAuthenticationActivity.launch(this)
                } else {
                    PayingActivity.launch(this)
                }
            } else {
                TapPayErrorActivity.launch(this)
            }
        }
    }
}
