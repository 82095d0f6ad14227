/*
 * Shows the Brazil-themed generic error screen. It inflates the binding, applies the Brazil fonts,
 * and wires both toolbar navigation and the retry button to close the screen.
 */
package com.brisavik.pex.payment.error.countries

import android.os.Bundle

import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.ErrorGenericBrazilActivityBinding
import com.brisavik.pex.payment.error.GenericErrorActivity

internal class GenericErrorBrazilActivity : GenericErrorActivity() {

    /**
     * The binding is inflated lazily on first access, which happens in onCreate once the layout
     * inflater is available.
     */
    private val binding: ErrorGenericBrazilActivityBinding by lazy {
        ErrorGenericBrazilActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner is set before setContentView, so bound data in the layout follows
        // this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        font()
        listeners()
    }

    private fun font() {
        binding.txvSorry.brazilFontSemiBold()
        binding.txvEnrollIntroMsg.brazilFont()
        binding.btnRetry.brazilFontSemiBold()
    }
    private fun listeners() {
        binding.toolbar4.setNavigationOnClickListener { close(this) }
        binding.btnRetry.setOnClickListener { close(this) }
    }
}
