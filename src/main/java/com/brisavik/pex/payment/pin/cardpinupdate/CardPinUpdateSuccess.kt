/*
 * Shows the confirmation screen after a successful card PIN change; its only action, the
 * back-to-wallet button, calls close on this activity.
 */
package com.brisavik.pex.payment.pin.cardpinupdate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.PlxChangeCardPinSuccessBinding

class CardPinUpdateSuccess : AppCompatActivity() {

    /**
     * The binding is inflated lazily on first access, which happens in onCreate when
     * lifecycleOwner is set.
     */
    val binding: PlxChangeCardPinSuccessBinding by lazy {
        PlxChangeCardPinSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        listeners()
    }
    private fun listeners() {
        binding.btnBackToWallet.setOnClickListener {
            this.close()
        }
    }
}
