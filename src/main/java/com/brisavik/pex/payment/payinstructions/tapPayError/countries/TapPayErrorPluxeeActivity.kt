/*
 * Screen for the CODENAME theme, built on its own layout binding, with the same help button and
 * toolbar wiring as the GLOBAL screen but no font changes. The resume check, back handling and
 * result forwarding come from TapPayErrorActivity.
 */
package com.brisavik.pex.payment.payinstructions.tapPayError.countries

import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.TapPayPluxeeActivityBinding
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.presentation.extensions.isIntentAvailable

class TapPayErrorPluxeeActivity : TapPayErrorActivity() {

    private lateinit var binding: TapPayPluxeeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TapPayPluxeeActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@TapPayErrorPluxeeActivity
        }

        setContentView(binding.root)

        binding.getHelp.setOnClickListener {
            // This opens NFC payment settings when isIntentAvailable reports a handler, and the
            // general settings otherwise. On return, the inherited onResume checks the payment
            // state again.
            startActivity(
                if (this.isIntentAvailable(
                        Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS)
                    )
                )
                    Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS)
                else
                    Intent(Settings.ACTION_SETTINGS)
            )
        }

        binding.toolbar.setNavigationOnClickListener {
            close()
        }
    }
}
