/*
 * Shows the Brazil-styled PIN confirmation screen on top of ConfirmationPinActivity. onCreate
 * binds the layout to the inherited viewModel, then sets up listeners, fonts and the loading
 * observer, in that order. The toolbar back arrow calls quit() and the negative button calls
 * denyBiometric(). While the inherited loading stream emits true, a loader and its backdrop are
 * shown.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries.confirmationpin

import android.os.Bundle
import android.view.View
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.databinding.PinCreatedBrazilActivityBinding
import com.brisavik.pex.payment.pin.presentation.view.ConfirmationPinActivity

/**
 * Manages the interface for creating PIN (confirmation PIN activity) for Brazil wallet
 *
 * @constructor Create empty Confirmation pin brazil activity
 */
class ConfirmationPinBrazilActivity : ConfirmationPinActivity() {

    /**
     * Inflated once, on first access in onCreate, and reused by every helper below.
     */
    private val binding by lazy { PinCreatedBrazilActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner lets LiveData bound in the layout update the views, and the
        // viewModel gives the layout's expressions their data.
        with(binding) {
            lifecycleOwner = this@ConfirmationPinBrazilActivity
            viewModel = this@ConfirmationPinBrazilActivity.viewModel
        }
        setContentView(binding.root)

        listeners()
        font()
        observers()
    }

    //region [ listeners ]

    /**
     * Listeners
     *
     */
    private fun listeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener { quit() }

            negativeButton.setOnClickListener { denyBiometric() }
        }
    }

    //endregion

    //region [ font ]

    /**
     * Font
     *
     */
    private fun font() {
        with(binding) {
            txvPinSubTitleMsg.brazilFontSemiBold()
            txvMsg.brazilFont()
            btnPinCheckPositiveButton.brazilFontSemiBold()
            negativeButton.brazilFontSemiBold()
            negativeButton.underline()
        }
    }

    //endregion

    //region [ observers ]

    /**
     * Observers
     *
     */
    private fun observers() {
        // loading
        loading.observe(this) { show -> handleLoading(show) }
    }

    //endregion

    //region [ handleLoading ]

    /**
     * Handle loading
     *
     */
    private fun handleLoading(show: Boolean) {
        with(binding) {
            // The loader and its background always change visibility together, so one is never
            // shown without the other.
            if (show) {
                loader3.visibility = View.VISIBLE
                loaderBackground3.visibility = View.VISIBLE
            } else {
                loader3.visibility = View.GONE
                loaderBackground3.visibility = View.GONE
            }
        }
    }

    //endregion
}
