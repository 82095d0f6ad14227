/*
 * Blocked-PIN screen for the CODENAME theme: it inflates its binding, wires two exits and installs
 * its toolbar as the action bar, titled with the wallet-code error header. The help button
 * finishes through the no-argument setResultAndFinish, while a tap on the toolbar itself calls it
 * with 101 instead.
 */
package com.brisavik.pex.payment.pin.pinupdate.blocked.countries

import android.os.Bundle
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.databinding.PinBlockedPluxeeActivityBinding
import com.brisavik.pex.payment.pin.pinupdate.blocked.PinUpdateBlockedActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish

internal class ChangeWalletCodeBlockedPluxeeActivity : PinUpdateBlockedActivity() {

    private val binding by lazy { PinBlockedPluxeeActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()

        setSupportActionBar(findViewById(R.id.tlb_wallet_code_blocked))
        supportActionBar?.title = getString(R.string.plx_change_wallet_code_error_header)
    }

    private fun listeners() {
        binding.getHelp.setOnClickListener {
            setResultAndFinish()
        }
        binding.tlbWalletCodeBlocked.setOnClickListener {
            setResultAndFinish(101)
        }
    }
}
