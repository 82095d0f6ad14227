/*
 * Brazil-styled screen for when fingerprint use is not allowed. onCreate binds the layout to
 * viewModelBio, reads stored flags to pick the button labels, applies fonts and wires the clicks.
 * The flags set isCreateWalletFlow and pinView. The enroll click later reads them to close the
 * screen, start a wallet connection behind a loading overlay, or launch EnrollIntroActivity, and
 * payloadObserveBindings hides that overlay again.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries.fingerprintnotallowed

import android.os.Bundle
import android.view.View
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.databinding.FingerprintNotAllowedBrazilActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.pin.presentation.view.FingerprintNotAllowedActivity

class FingerprintNotAllowedBrazilActivity : FingerprintNotAllowedActivity() {
    /**
     * Inflated on first use, which is in onCreate before setContentView, so every later access
     * gets the same binding.
     */
    private val binding by lazy {
        FingerprintNotAllowedBrazilActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a lifecycle owner set, LiveData expressions in the layout update only while this
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelBio
        setContentView(binding.root)
        loadPreferences()
        font()
        listeners()
    }

    private fun loadPreferences() {
        this.apply {
            if (SharedPreferencesHelper(this).getBoolean("CREATE_WALLET")) {
                isCreateWalletFlow = true
                binding.btnEnrollCard.text = getString(R.string.sdx_payment_act_brisavik_pay_ok)
                binding.btnDontEnrollCard.visibility = View.GONE
            }
            // If CREATE_WALLET is also true, this label replaces the OK text, but the decline
            // button stays hidden because only the first branch changes its visibility.
            if (SharedPreferencesHelper(this).getBoolean("PIN_VIEW")) {
                pinView = true
                binding.btnEnrollCard.text =
                    getString(R.string.sdx_payment_confirmation_positive_button)
                binding.btnDontEnrollCard.text =
                    getString(R.string.sdx_payment_confirmation_negative_button)
            }
        }
    }

    private fun font() {
        binding.txvPinAddedTitle.brazilFontSemiBold()
        binding.txvPinAddedSubTitle.brazilFont()
        binding.btnEnrollCard.brazilFontSemiBold()
        binding.btnDontEnrollCard.brazilFontSemiBold()
        binding.btnDontEnrollCard.underline()
    }

    private fun listeners() {
        binding.toolbar.setOnClickListener {
            quit()
        }
        binding.btnEnrollCard.setOnClickListener {
            // Branches are tested in order, so a create-wallet flow closes the screen even when
            // pinView is also set.
            when {
                isCreateWalletFlow -> this.close()
                pinView -> {
                    binding.progressBar12.visibility = View.VISIBLE
                    binding.background11.visibility = View.VISIBLE
                    binding.background12.visibility = View.VISIBLE
                    // Within this class, only payloadObserveBindings hides the overlay shown
                    // above.
                    viewModelBio.walletManager.connect()
                }
                else -> EnrollIntroActivity.launch(this)
            }
        }
        binding.btnDontEnrollCard.setOnClickListener { quit() }
    }

    override fun payloadObserveBindings() {
        binding.progressBar12.visibility = View.GONE
        binding.background11.visibility = View.GONE
        binding.background12.visibility = View.GONE
    }
}
