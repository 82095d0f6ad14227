/*
 * Shows a payment error screen, applies the regular and semi-bold Brazil font helpers to its two
 * texts and its button, and wires the toolbar navigation to close(); the try-again button gets no
 * click listener here.
 */
package com.brisavik.pex.payment.pay.presentation.view.countries.payerror

import android.os.Bundle
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.PayErrorBrazilActivityBinding
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity

class PayErrorBrazilActivity : PayErrorActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so later font and
     * listener steps reuse the same views.
     */
    private val binding by lazy {
        PayErrorBrazilActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        font()
        listeners()
    }

    private fun font() {
        binding.txvPaymentError.brazilFont()
        binding.txvTryAgain.brazilFont()
        binding.btnTryAgain.brazilFontSemiBold()
    }

    private fun listeners() {
        binding.toolbar7.setNavigationOnClickListener { close() }
    }

}
