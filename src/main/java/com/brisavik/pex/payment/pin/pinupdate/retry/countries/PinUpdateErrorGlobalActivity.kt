/*
 * Shows the PIN update error screen for the GLOBAL theme with the same flow as the BR screen but
 * without font styling: inflate, set content, then wire the listeners.
 */
package com.brisavik.pex.payment.pin.pinupdate.retry.countries

import android.os.Bundle
import com.brisavik.pex.payment.databinding.UpdatePinRetryActivityGlobalBinding
import com.brisavik.pex.payment.pin.pinupdate.retry.PinUpdateErrorActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish

class PinUpdateErrorGlobalActivity : PinUpdateErrorActivity() {

    private val binding: UpdatePinRetryActivityGlobalBinding by lazy {
        UpdatePinRetryActivityGlobalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
    }

    private fun listeners() = with(binding) {
        // Retry and toolbar navigation both pass 101 to setResultAndFinish, giving the caller one
        // result for either exit.
        btnRetry.setOnClickListener { this@PinUpdateErrorGlobalActivity.setResultAndFinish(101) }
        toolbar.setNavigationOnClickListener { this@PinUpdateErrorGlobalActivity.setResultAndFinish(101) }
    }
}
