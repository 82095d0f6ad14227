/*
 * Shows the Pluxee-themed generic error screen. Retry either finishes the activities below it in
 * the task or just closes this screen, depending on an intent extra read in listeners, while the
 * toolbar always closes. Two preference flags choose the extra text changes.
 */
package com.brisavik.pex.payment.error.countries

import android.os.Bundle

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.databinding.GenericErrorPluxeeActivityBinding
import com.brisavik.pex.payment.error.GenericErrorActivity

internal class GenericErrorPluxeeActivity : GenericErrorActivity() {

    val binding: GenericErrorPluxeeActivityBinding by lazy {
        GenericErrorPluxeeActivityBinding.inflate(layoutInflater)
    }

    /**
     * The value is nullable because the intent may carry no extras, in which case it becomes null
     * and is treated like false.
     */
    private var isFromWalletCreation: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        setContentView(binding.root)

        listeners()
        setupLayout()
    }

    private fun setupLayout() {
        val sharedPreferencesHelper : SharedPreferencesHelper = SharedPreferencesHelper(this)

        // E_CARD_VIEW is checked first, so when both flags are true only the button text changes
        // and the title keeps its layout text.
        if (sharedPreferencesHelper.getBoolean("E_CARD_VIEW")) {
            binding.btnRetry.text = getString(R.string.plx_payment_generic_error_ok)
        } else if (sharedPreferencesHelper.getBoolean("G_PAY_VIEW")) {
            binding.txvPinTitleMsg.text = getString(R.string.plx_g_pay_title)
        }
    }

    private fun listeners() {
        isFromWalletCreation = intent.extras?.getBoolean("IS_WALLET_CREATION_ERROR")
        binding.btnRetry.setOnClickListener {
            if (isFromWalletCreation == true) {
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, leaving the wallet creation flow rather than returning into it.
                finishAffinity()
            } else {
                close(this)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            close(this)
        }
    }
}
