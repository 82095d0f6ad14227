package com.brisavik.pex.payment.nfc.nfcNotActivated.countries

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.brisavik.pex.payment.databinding.NfcNotAvailableActivityBrazilBinding
import com.brisavik.pex.payment.nfc.nfcNotActivated.NfcNotActivatedActivity

/** The Brazil layout of the NFC-off screen; it behaves as NfcNotActivatedActivity. */
class NfcNotActivatedBrazilActivity : NfcNotActivatedActivity() {

    override fun inflateContent(): Triple<View, Toolbar, Pair<Button, Button>> {
        val binding = NfcNotAvailableActivityBrazilBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return Triple(binding.root, binding.toolbar, binding.btnActivateNfc to binding.btnNotNow)
    }
}
