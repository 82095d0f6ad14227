/*
 * Shows a data-bound paying screen: after the base setup it styles text views, gives the binding
 * the inherited viewModel, then installs the binding root as content.
 */
package com.brisavik.pex.payment.payinstructions.paying.countries

import android.os.Bundle
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.databinding.PayingBrazilActivityBinding
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity

class PayingBrazilActivity : PayingActivity() {

    /**
     * Inflated lazily on first use, inside font(), so only after super.onCreate.
     */
    private val binding: PayingBrazilActivityBinding by lazy { PayingBrazilActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        font()
        binding.viewModel = viewModel
        setContentView(binding.root)
    }

    fun font() {
        binding.txvPaymentMessage.brazilFont()
        binding.txvPaymentAvailable.brazilFont()
        binding.btnChooseAnotherCard.brazilFont()
        // Only the button is also underlined.
        binding.btnChooseAnotherCard.underline()
    }

}
