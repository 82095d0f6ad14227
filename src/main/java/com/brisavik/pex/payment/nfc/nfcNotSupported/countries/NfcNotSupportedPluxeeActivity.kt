/*
 * Shows the CODENAME-theme NFC-not-supported screen from its own binding layout. One
 * back-to-wallet button calls the shared close helper, and back press and result forwarding come
 * from the base class.
 */
package com.brisavik.pex.payment.nfc.nfcNotSupported.countries

import android.os.Bundle
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.NfcNotSupportedPluxeeBinding
import com.brisavik.pex.payment.nfc.nfcNotSupported.NfcNotSupportedActivity

class NfcNotSupportedPluxeeActivity : NfcNotSupportedActivity() {
    private lateinit var binding: NfcNotSupportedPluxeeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NfcNotSupportedPluxeeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        binding.btnBackToWallet.setOnClickListener{
            close(this)
        }
    }
}
