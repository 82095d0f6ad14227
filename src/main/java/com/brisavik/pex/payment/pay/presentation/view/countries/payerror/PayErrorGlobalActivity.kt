/*
 * Shows the generic payment error screen and lets the user retry. onCreate binds the layout, sets
 * the error image, applies fonts and installs listeners. The toolbar navigation calls close(). The
 * try-again button checks TapPayHelper.isPaymentOk: on success it reads the REQUIRE_AUTHENTICATION
 * preference to launch either PayAuthenticationActivity or PayingActivity, and otherwise it opens
 * TapPayErrorActivity. The class is open, so subclasses inherit this retry flow.
 */
package com.brisavik.pex.payment.pay.presentation.view.countries.payerror

import android.os.Bundle
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.TapPayHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.databinding.PayErrorV2ActivityBinding
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity

open class PayErrorGlobalActivity : PayErrorActivity() {
    val binding: PayErrorV2ActivityBinding by lazy {
        PayErrorV2ActivityBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this activity is active.
        binding.lifecycleOwner = this
        binding.imvPay.setBackgroundResource(R.drawable.pay_error_image)
        setContentView(binding.root)
        font()
        listeners()
    }

    private fun font() {
        binding.txvToolbar.font()
        binding.txvPaymentError.font()
        binding.txvTryAgain.font()
        binding.btnTryAgain.font()
    }

    private fun listeners() {
        binding.toolbar7.setNavigationOnClickListener {
            close()
        }
        binding.btnTryAgain.setOnClickListener {
            if (TapPayHelper.isPaymentOk(this)) {
                val isAuthenticateEnabled =
                    SharedPreferencesHelper(this)
                        .getBoolean(
                            "REQUIRE_AUTHENTICATION",
                            true
                        )

                // The preference defaults to true, so when it was never stored the retry goes
                // through authentication first.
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
