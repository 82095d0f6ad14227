/*
 * Blocked-PIN screen for the GLOBAL theme, with the same flow as the Brazil screen minus the font
 * step. The submit button ends the screen through setResultAndFinish with no argument, and the
 * toolbar's navigation icon passes 101.
 */
package com.brisavik.pex.payment.pin.pinupdate.blocked.countries

import android.os.Bundle
import com.brisavik.pex.payment.databinding.UpdatePinBlockedActivityGlobalBinding
import com.brisavik.pex.payment.pin.pinupdate.blocked.PinUpdateBlockedActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish

internal class PinUpdateBlockedGlobalActivity : PinUpdateBlockedActivity() {

    private val binding by lazy { UpdatePinBlockedActivityGlobalBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the content view so that data-bound views in the layout follow this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
    }

    private fun listeners() {
        binding.btnSubmit.setOnClickListener {
            setResultAndFinish()
        }
        binding.toolbar.setNavigationOnClickListener {
            setResultAndFinish(101)
        }
    }
}
