/*
 * Shows a blocked-PIN screen with its own layout, built on the shared PinBlockedActivity base. In
 * onCreate it reads the CUSTOM_SCHEME preference and, when that value is not empty, keeps it and
 * shows the help button. Tapping that button opens the scheme or calls the base class's
 * finishIfNecessary.
 */
package com.brisavik.pex.payment.payment.presentation.view.pinBlocked.countries

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.databinding.PinBlockedPluxeeActivityBinding
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity

class PinBlockedPluxeeActivity : PinBlockedActivity() {

    private lateinit var binding: PinBlockedPluxeeActivityBinding
    private var scheme = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PinBlockedPluxeeActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        val url = SharedPreferencesHelper(this).getString("CUSTOM_SCHEME")
        if (!url.isNullOrEmpty()) {
            scheme = url
            binding.getHelp.visibility = View.VISIBLE
        }
        listeners()
    }

    private fun listeners() {
        binding.getHelp.setOnClickListener {
            // scheme is checked again at click time; when it is empty the button falls back to
            // finishIfNecessary and no intent is started.
            if (scheme.isNotEmpty()) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(scheme)
                    )
                )
            } else {
                finishIfNecessary()
            }
        }
        // The click listener is set on the whole toolbar view rather than on its navigation icon.
        binding.tlbWalletCodeBlocked.setOnClickListener {
            finishIfNecessary()
        }
    }

}
