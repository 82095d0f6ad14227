/*
 * Shows the Pluxee-themed PIN update success screen. Unlike the Brazil and global variants, both
 * exits log a tagged click and call finish() directly instead of setResultAndFinish.
 */
package com.brisavik.pex.payment.pin.pinupdate.success.countries

import android.os.Bundle
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.UpdatePinSuccessActivityPluxeeBinding
import com.brisavik.pex.payment.pin.pinupdate.success.PinUpdateSuccessActivity

internal class PinUpdateSuccessPluxeeActivity : PinUpdateSuccessActivity() {

    private val binding by lazy {
        UpdatePinSuccessActivityPluxeeBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
    }

    private fun listeners() {
        // The back-to-wallet button and the toolbar navigation differ only in their log tag. Both
        // end this activity.
        binding.btnBackToWallet.setOnClickListener {
            logInfoWithTag("PIN UPDATE SUCCESS BACK TO WALLET BUTTON", "Click")
            finish()
        }
        binding.toolbar.setNavigationOnClickListener {
            logInfoWithTag("PIN UPDATE SUCCESS ROLL BACK", "Click")
            finish() }
    }
}
