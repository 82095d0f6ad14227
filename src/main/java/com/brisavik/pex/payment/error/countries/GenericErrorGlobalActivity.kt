/*
 * Shows the global-themed generic error screen. After the layout is set, it applies fonts, makes
 * toolbar navigation and retry close the screen, and relabels retry when the E_CARD_VIEW
 * preference is true.
 */
package com.brisavik.pex.payment.error.countries

import android.os.Bundle

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.databinding.ErrorGenericActivityBinding
import com.brisavik.pex.payment.error.GenericErrorActivity

internal open class GenericErrorGlobalActivity : GenericErrorActivity() {

    /**
     * Unlike the Brazil variant's binding, this one is public; it is still inflated on first use
     * in onCreate.
     */
    val binding: ErrorGenericActivityBinding by lazy {
        ErrorGenericActivityBinding.inflate((layoutInflater))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.imageView26.setBackgroundResource(R.drawable.ic_permission_needed)
        setContentView(binding.root)

        font()
        listeners()
        setupButton()
    }

    private fun font() {
        binding.txvSorry.font()
        binding.txvEnrollIntroMsg.font()
        binding.btnRetry.font()
    }

    private fun setupButton() {
        // When E_CARD_VIEW is true the button shows the OK text, otherwise it keeps the layout
        // text; either way, a tap only closes the screen.
        if (SharedPreferencesHelper(this).getBoolean("E_CARD_VIEW")) {
            binding.btnRetry.text = getString(R.string.sdx_payment_generic_error_ok)
        }
    }

    private fun listeners() {
        binding.toolbar.setNavigationOnClickListener { close(this) }
        binding.btnRetry.setOnClickListener { close(this) }
    }
}
