/*
 * Screen for the GLOBAL theme. It inflates its binding, sends the help button to the device's NFC
 * payment settings and the toolbar navigation to close(), and applies payment fonts to four text
 * views. The resume check, back handling and result forwarding are inherited from
 * TapPayErrorActivity.
 */
package com.brisavik.pex.payment.payinstructions.tapPayError.countries

import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.TapPayActivityBinding
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.presentation.extensions.isIntentAvailable

class TapPayErrorGlobalActivity : TapPayErrorActivity() {

    private lateinit var binding: TapPayActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets data-bound expressions in the layout observe LiveData
        // against this activity's lifecycle.
        binding = TapPayActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@TapPayErrorGlobalActivity
        }

        setContentView(binding.root)

        binding.getHelp.setOnClickListener {
            // When isIntentAvailable reports no handler for the NFC payment settings action, the
            // general settings screen is opened instead, so the tap still leads somewhere.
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

        // Apply the payment fonts
        FontHelper.apply(this, binding.txvPinTitleMsg, getString(R.string.sdx_payment_sdxpayfont))
        // Only the title above gets the regular payment font. The subtitle, the help button and
        // the message all get the bold font named by the string resource.
        FontHelper.apply(this, binding.txvPinSubTitleMsg, getString(R.string.sdx_payment_sdxpayfontbold))
        FontHelper.apply(this, binding.getHelp, getString(R.string.sdx_payment_sdxpayfontbold))
        FontHelper.apply(this, binding.txvMsg, getString(R.string.sdx_payment_sdxpayfontbold))
    }

}
