/*
 * Shows a fixed confirmation screen from its view binding and closes itself when the action button
 * is tapped, with no state of its own.
 */
package com.brisavik.pex.payment.auth3ds.authconfirmed

import android.os.Bundle
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.Plx3dsAuthConfirmedActivityBinding

class Auth3DsConfirmed: BaseAct() {
    private val binding by lazy {
        Plx3dsAuthConfirmedActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root shown here is the same lazily inflated binding that listeners() uses next, so
        // the click handler lands on the displayed button.
        setContentView(binding.root)
        listeners()
    }

    private fun listeners() {
        binding.btnAction.setOnClickListener {
            // Only finishes the activity; no result is set in this class.
            finish()
        }
    }
}
