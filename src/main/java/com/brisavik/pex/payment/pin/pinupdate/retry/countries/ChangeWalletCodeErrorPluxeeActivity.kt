/*
 * Shows the wallet code change error screen for the CODENAME theme: onCreate inflates the binding,
 * sets it as content, then wires the retry button and toolbar navigation so both close the screen
 * through setResultAndFinish with 101.
 */
package com.brisavik.pex.payment.pin.pinupdate.retry.countries

import android.os.Bundle
import com.brisavik.pex.payment.databinding.ChangeWalletCodeErrorPluxeeActivityBinding
import com.brisavik.pex.payment.pin.pinupdate.retry.PinUpdateErrorActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish

class ChangeWalletCodeErrorPluxeeActivity: PinUpdateErrorActivity() {

    /**
     * Lazy, so inflation waits for layoutInflater, which can only be used once the activity has
     * been created.
     */
    private val binding: ChangeWalletCodeErrorPluxeeActivityBinding by lazy {
        ChangeWalletCodeErrorPluxeeActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
    }

    private fun listeners() = with(binding) {
        btnRetryChangeWalletCode.setOnClickListener { this@ChangeWalletCodeErrorPluxeeActivity.setResultAndFinish(101) }
        tlbChangeWalletCodeError.setNavigationOnClickListener { this@ChangeWalletCodeErrorPluxeeActivity.setResultAndFinish(101) }
    }
}
