/*
 * Fingerprint-not-allowed screen on its own layout that adds an e-card mode beside the
 * create-wallet and PIN flows. onCreate binds the layout to viewModelBio and reads E_CARD_VIEW
 * into isEcard before loadPreferences, so the label setup and the click handlers both see it, then
 * wires the listeners. The enroll click closes the screen, shows a loading overlay and connects
 * the bio or e-card wallet manager, or launches EnrollIntroActivity. payloadObserveBindings hides
 * the overlay.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries.fingerprintnotallowed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.databinding.FingerprintNotAllowedCodenameActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.pin.presentation.view.FingerprintNotAllowedActivity

class FingerprintNotAllowedCodenameActivity : FingerprintNotAllowedActivity() {
    val binding by lazy {
        FingerprintNotAllowedCodenameActivityBinding.inflate(layoutInflater)
    }

    /**
     * Set once in onCreate from the E_CARD_VIEW flag; loadPreferences and both click handlers read
     * it.
     */
    private var isEcard: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModelBio
        setContentView(binding.root)
        // Must run before loadPreferences, which reads isEcard when picking labels.
        isEcard = SharedPreferencesHelper(this).getBoolean("E_CARD_VIEW")
        loadPreferences()

        listeners()
    }

    private fun loadPreferences() {
        this.apply {
            if (SharedPreferencesHelper(this).getBoolean("CREATE_WALLET")) {
                isCreateWalletFlow = true
                binding.btnEnrollCard.text = getString(R.string.plx_payment_act_brisavik_pay_ok)
                binding.btnDontEnrollCardFingerprintNotAllowed.visibility = View.GONE
                findViewById<TextView>(R.id.btnDontEnrollCardFingerprintNotAllowed).underline()
            }
            if (SharedPreferencesHelper(this).getBoolean("PIN_VIEW")) {
                pinView = true
                binding.btnEnrollCard.text =
                    getString(R.string.plx_payment_confirmation_positive_button)
                binding.btnDontEnrollCardFingerprintNotAllowed.text =
                    getString(R.string.plx_payment_confirmation_negative_button)
                findViewById<TextView>(R.id.btnDontEnrollCardFingerprintNotAllowed).underline()
            }
            // Checked after PIN_VIEW and sets the same labels, so when both are true the result is
            // unchanged; with CREATE_WALLET also true, the enroll label becomes the confirmation
            // text while the decline button stays hidden.
            if (isEcard) {
                binding.btnEnrollCard.text =
                    getString(R.string.plx_payment_confirmation_positive_button)
                binding.btnDontEnrollCardFingerprintNotAllowed.text =
                    getString(R.string.plx_payment_confirmation_negative_button)
                findViewById<TextView>(R.id.btnDontEnrollCardFingerprintNotAllowed).underline()
            }
        }
    }

    private fun listeners() {
        this.apply {
            SharedPreferencesHelper(this).getString("uniqueCardId")
            binding.toolbar.setOnClickListener {
                quit()
            }
            binding.btnEnrollCard.setOnClickListener {
                // pinView is tested before isEcard, so when both flags are stored the bio wallet
                // manager connects and the e-card one does not.
                when {
                    isCreateWalletFlow -> this.close()
                    pinView -> {
                        binding.pgbLoader.visibility = View.VISIBLE
                        binding.vwBackgroundLoading.visibility = View.VISIBLE
                        binding.vwBackgroundProgressBar.visibility = View.VISIBLE
                        viewModelBio.walletManager.connect()
                    }
                    isEcard -> {
                        binding.pgbLoader.visibility = View.VISIBLE
                        binding.vwBackgroundLoading.visibility = View.VISIBLE
                        binding.vwBackgroundProgressBar.visibility = View.VISIBLE
                        viewModelECard.walletManager.connect()
                    }
                    else -> EnrollIntroActivity.launch(this)
                }
            }
            binding.btnDontEnrollCardFingerprintNotAllowed.setOnClickListener {
                // In e-card mode, declining goes through close; in every other mode it goes
                // through quit.
                if (isEcard)
                    this.close()
                else
                    this.quit()
            }
        }
    }

    override fun payloadObserveBindings() {
        binding.pgbLoader.visibility = View.GONE
        binding.vwBackgroundLoading.visibility = View.GONE
        binding.vwBackgroundProgressBar.visibility = View.GONE
    }
}
