/*
 * Default fingerprint-not-allowed screen, open for subclassing, that adds e-card support and sets
 * its result image through injectViews. onCreate binds the layout to viewModelBio, sets the image,
 * reads stored flags into isCreateWalletFlow, pinView and eCardView, applies fonts and wires the
 * clicks. It then initializes the e-card and bio wallet managers with this activity. The enroll
 * click acts on the first true flag in that order: close, connect the bio manager, connect the
 * e-card manager, or otherwise launch EnrollIntroActivity, with a loading overlay shown before a
 * connect. payloadObserveBindings hides that overlay.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries.fingerprintnotallowed

import android.os.Bundle
import android.view.View
import com.brisavik.pex.payment.IThemeView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.databinding.FingerprintNotAllowedActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.pin.presentation.view.FingerprintNotAllowedActivity

open class FingerprintNotAllowedGlobalActivity : FingerprintNotAllowedActivity(), IThemeView {

    val binding by lazy {
        FingerprintNotAllowedActivityBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModelBio
        setContentView(binding.root)
        injectViews()
        loadPreferences()
        font()
        listeners()
        // Runs inside onCreate, so both managers are set up before any click handled in listeners
        // can call connect on them.
        viewModelECard.initWalletManagerPinAdded(this)
        viewModelBio.initWalletManager(this)
    }


    private fun loadPreferences() {
        this.apply {
            if (SharedPreferencesHelper(this).getBoolean("CREATE_WALLET")) {
                // With CREATE_WALLET plus PIN_VIEW or E_CARD_VIEW, the confirmation label later
                // replaces this OK text, but the decline button stays hidden.
                isCreateWalletFlow = true
                binding.btnEnrollCard.text = getString(R.string.sdx_payment_act_brisavik_pay_ok)
                binding.btnDontEnrollCard.visibility = View.GONE
            }

            // Both flags are read before either is applied. When both are true they set identical
            // labels, so their order only matters for which click branch runs.
            val pinVisible = SharedPreferencesHelper(this).getBoolean("PIN_VIEW")
            val eCardVisible = SharedPreferencesHelper(this).getBoolean("E_CARD_VIEW")
            if (pinVisible) {

                pinView = true
                binding.btnEnrollCard.text =
                    getString(R.string.sdx_payment_confirmation_positive_button)
                binding.btnDontEnrollCard.text =
                    getString(R.string.sdx_payment_confirmation_negative_button)
            }

            if (eCardVisible){
                eCardView = true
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
            when {
                isCreateWalletFlow -> this.close()

                // pinView is checked before eCardView, so with both set only the bio wallet
                // manager connects.
                pinView -> {
                    binding.progressBar12.visibility = View.VISIBLE
                    binding.background11.visibility = View.VISIBLE
                    binding.background12.visibility = View.VISIBLE
                    viewModelBio.walletManager.connect()
                }
                eCardView -> {
                    binding.progressBar12.visibility = View.VISIBLE
                    binding.background11.visibility = View.VISIBLE
                    binding.background12.visibility = View.VISIBLE
                    viewModelECard.walletManager.connect()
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

    override fun injectViews() {
        binding.run {
            // Puts this screen's drawable behind the result image in the shared layout.
            imvBasePinResult.setBackgroundResource(R.drawable.sdx_fingerprint_not_now)
        }
    }
}
