/*
 * Shows the global-themed PIN update success screen. It inflates its binding in onCreate and
 * leaves through setResultAndFinish from either exit: the submit button with no argument, the
 * toolbar navigation with 101.
 */
package com.brisavik.pex.payment.pin.pinupdate.success.countries

import android.os.Bundle
import com.brisavik.pex.payment.databinding.UpdatePinSuccessActivityGlobalBinding
import com.brisavik.pex.payment.pin.pinupdate.success.PinUpdateSuccessActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish

internal class PinUpdateSuccessGlobalActivity : PinUpdateSuccessActivity() {
    private val binding by lazy {
        UpdatePinSuccessActivityGlobalBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets bound LiveData expressions follow this activity's lifecycle. It is set before the
        // view is shown.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
    }

    private fun listeners() {
        binding.btnSubmit.setOnClickListener {
            setResultAndFinish()
        }
        binding.toolbar.setNavigationOnClickListener { setResultAndFinish(101) }
    }
}
