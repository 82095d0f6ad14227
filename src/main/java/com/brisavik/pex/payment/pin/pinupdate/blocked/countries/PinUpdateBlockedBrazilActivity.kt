/*
 * Blocked-PIN screen for the BR theme. Once the layout is set, the primary button ends the screen
 * through the no-argument setResultAndFinish, and the toolbar's navigation icon passes 101
 * instead. font then gives the title and the button the semi-bold Brazil font and the message the
 * regular one.
 */
package com.brisavik.pex.payment.pin.pinupdate.blocked.countries

import android.os.Bundle
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.databinding.UpdatePinBlockedActivityBrazilBinding
import com.brisavik.pex.payment.pin.pinupdate.blocked.PinUpdateBlockedActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish

internal class PinUpdateBlockedBrazilActivity : PinUpdateBlockedActivity() {

    /**
     * Lazy, so the layout is inflated on first use in onCreate, when layoutInflater is ready.
     */
    private val binding by lazy { UpdatePinBlockedActivityBrazilBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        font()
    }

    private fun listeners() {
        binding.btnPinBlocked.setOnClickListener {
            setResultAndFinish()
        }
        binding.toolbar.setNavigationOnClickListener {
            setResultAndFinish(101)
        }
    }

    private fun font() {
        binding.btnPinBlocked.brazilFontSemiBold()
        binding.txvPinBlockedTitle.brazilFontSemiBold()
        binding.txvPinBlockedMsg.brazilFont()
    }
}
