/*
 * Shows the global-theme NFC-not-supported screen. It inflates its data-binding layout and wires
 * the toolbar navigation icon and the OK button to the shared close helper. Then it applies a
 * custom font to three views. Back press and result forwarding come from the base class.
 */
package com.brisavik.pex.payment.nfc.nfcNotSupported.countries

import android.os.Bundle
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.NfcNotSupportedActivityBinding
import com.brisavik.pex.payment.nfc.nfcNotSupported.NfcNotSupportedActivity

class NfcNotSupportedGlobalActivity : NfcNotSupportedActivity() {
    private lateinit var binding: NfcNotSupportedActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NfcNotSupportedActivityBinding.inflate(layoutInflater)
        // Lets any LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            close(this)
        }

        binding.btnOk.setOnClickListener{
            close(this)
        }
        font()
    }

    /**
     * The font name comes from a string resource. `binding` must already be inflated, so this runs
     * at the end of `onCreate`.
     */
    private fun font() {
        FontHelper.apply(this, binding.txvCantUseSdxPay, getString(R.string.sdx_payment_sdxpayfont))
        FontHelper.apply(this, binding.btnOk, getString(R.string.sdx_payment_sdxpayfont))
        FontHelper.apply(this, binding.payMsg3, getString(R.string.sdx_payment_sdxpayfont))
    }
}
