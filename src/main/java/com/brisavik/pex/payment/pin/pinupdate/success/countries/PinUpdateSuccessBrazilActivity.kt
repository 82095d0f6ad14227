/*
 * Shows the Brazil-themed screen that confirms a PIN update. onCreate inflates the binding,
 * attaches it, wires the two exits and applies the Brazil fonts. Both exits go through
 * setResultAndFinish: the main button calls it with no argument and the toolbar navigation calls
 * it with 101.
 */
package com.brisavik.pex.payment.pin.pinupdate.success.countries

import android.os.Bundle
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.databinding.UpdatePinSuccessActivityBrazilBinding
import com.brisavik.pex.payment.pin.pinupdate.success.PinUpdateSuccessActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish

internal class PinUpdateSuccessBrazilActivity : PinUpdateSuccessActivity() {

    /**
     * Lazy, so that layoutInflater is first read inside onCreate, after the activity is attached.
     */
    private val binding by lazy {
        UpdatePinSuccessActivityBrazilBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets bound LiveData expressions follow this activity's lifecycle. It is set before the
        // view is shown.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        font()
    }

    private fun font() {
        binding.txvPinUpdateSuccessMsg.brazilFont()
        binding.btnBackToWallet.brazilFontSemiBold()
        binding.txvPinUpdateSuccessTitle.brazilFontSemiBold()
    }

    private fun listeners() {
        binding.btnBackToWallet.setOnClickListener {
            setResultAndFinish()
        }
        binding.toolbar.setNavigationOnClickListener { setResultAndFinish(101) }
    }
}
