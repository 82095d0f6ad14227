/*
 * Shows the PIN update error screen for the BR theme: onCreate inflates the binding, sets it as
 * content, wires the listeners, then applies fonts. Both the retry button and toolbar navigation
 * call setResultAndFinish with 101, so the caller gets the same result either way.
 */
package com.brisavik.pex.payment.pin.pinupdate.retry.countries

import android.os.Bundle
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.databinding.UpdatePinRetryActivityBrazilBinding
import com.brisavik.pex.payment.pin.pinupdate.retry.PinUpdateErrorActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish

class PinUpdateErrorBrazilActivity : PinUpdateErrorActivity() {

    private val binding: UpdatePinRetryActivityBrazilBinding by lazy {
        UpdatePinRetryActivityBrazilBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        font()
    }

    /**
     * Applies the semi-bold variant to the heading and retry button, and the regular brazilFont to
     * the error message.
     */
    private fun font() = with(binding) {
        txvSorry.brazilFontSemiBold()
        btnRetry.brazilFontSemiBold()
        txvPinUpdateErrorMsg.brazilFont()
    }

    private fun listeners() = with(binding) {
        btnRetry.setOnClickListener { this@PinUpdateErrorBrazilActivity.setResultAndFinish(101) }
        toolbar.setNavigationOnClickListener { this@PinUpdateErrorBrazilActivity.setResultAndFinish(101) }
    }
}
