/*
 * Shows the blocked-PIN screen on top of the shared PinBlockedActivity base, with a help button
 * that can open a stored custom scheme. onCreate inflates the binding and reads the CUSTOM_SCHEME
 * preference into scheme. It then wires the click handlers and applies fonts to the text views.
 * The handlers read scheme only when clicked, so the value loaded in onCreate is the one they use.
 */
package com.brisavik.pex.payment.payment.presentation.view.pinBlocked.countries

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.databinding.PinBlockedActivityBinding
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity

class PinBlockedGlobalActivity : PinBlockedActivity() {

    private lateinit var binding: PinBlockedActivityBinding
    /**
     * Holds the help target read in onCreate; it stays empty when no CUSTOM_SCHEME value is
     * stored.
     */
    private var scheme = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PinBlockedActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        val url = SharedPreferencesHelper(this).getString("CUSTOM_SCHEME")
        // Null and empty both count as absent, so scheme is replaced and the help button made
        // visible only when a non-empty value was stored.
        if (!url.isNullOrEmpty()) {
            scheme = url
            binding.getHelp.visibility = View.VISIBLE
        }
        listeners()
        font()
    }

    fun listeners() {
        binding.getHelp.setOnClickListener {
            // The stored string is parsed as a Uri unchanged and sent as an ACTION_VIEW intent, so
            // the system picks the handling app by its scheme.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(scheme)
                )
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            finishIfNecessary()

        }
    }

    private fun font() {
        FontHelper.apply(this, binding.txvPinTitleMsg, getString(R.string.sdx_payment_sdxpayfont))
        FontHelper.apply(
            this,
            binding.txvPinSubTitleMsg,
            getString(R.string.sdx_payment_sdxpayfontbold)
        )
        FontHelper.apply(this, binding.txvMsg, getString(R.string.sdx_payment_sdxpayfont))
        FontHelper.apply(this, binding.getHelp, getString(R.string.sdx_payment_sdxpayfontbold))
    }
}
