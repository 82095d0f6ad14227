/*
 * Shows the codename-branded PIN confirmation screen and opens PinAddedActivity once the inherited
 * view model emits a state. Declining the fingerprint shows a loading overlay and calls
 * denyBiometric(). A GoToFingerprint state shows the same overlay and saves FINGER_NOT_ALLOWED as
 * true before the launch. Observers are attached before listeners, and onCreate ends by logging
 * that the wallet was created.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries.confirmationpin

import android.widget.ProgressBar
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.ConfirmationPinPluxeeActivityBinding
import com.brisavik.pex.payment.pin.pinadded.PinAddedActivity
import com.brisavik.pex.payment.pin.presentation.view.ConfirmationPinActivity
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel
import android.os.Bundle
import android.view.View

/**
 * Manages the interface for creating PIN (confirmation PIN activity) for codename wallet
 *
 * @constructor Create empty Confirmation pin codename activity
 */
class ConfirmationPinCodenameActivity : ConfirmationPinActivity() {

    /**
     * Created lazily from layoutInflater on first access in onCreate.
     */
    val binding by lazy { ConfirmationPinPluxeeActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        observers()
        listeners()
        logInfoWithTag("CONFIRMATION PIN", "Wallet created")
    }

    //region [ listeners ]

    /**
     * Listeners
     *
     */
    private fun listeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener { quit() }
            // The three overlay views are made visible before denyBiometric() runs, and nothing in
            // this class hides them again.
            btnDontUseFingerprint.setOnClickListener {
                //to show loader
                pgbLoaderConfirmationPin.visibility = View.VISIBLE
                vwBackgroundLoadingConfirmationPin.visibility = View.VISIBLE
                vwBackgroundProgressBarConfirmationPin.visibility = View.VISIBLE

                denyBiometric()
            }
        }
    }

    //endregion

    //region [ observers ]

    /**
     * Observers
     *
     */
    private fun observers() {
        // state
        viewModel.state.observe(this) { state ->
            if (state == PinViewModel.State.GoToFingerprint) {
                // These ids match the overlay views the decline button shows, here looked up with
                // findViewById instead of through binding.
                findViewById<ProgressBar>(R.id.pgbLoaderConfirmationPin).visibility = View.VISIBLE
                findViewById<View>(R.id.vwBackgroundLoadingConfirmationPin).visibility = View.VISIBLE
                findViewById<View>(R.id.vwBackgroundProgressBarConfirmationPin).visibility = View.VISIBLE

                // The flag is saved before PinAddedActivity.launch, so it is already stored when
                // the next screen starts.
                val sPref = SharedPreferencesHelper(this)
                sPref.save("FINGER_NOT_ALLOWED", true)
                PinAddedActivity.launch(this)
            } else {
                // Any state other than GoToFingerprint launches the same PinAddedActivity, but
                // without the overlay or the saved preference.
                PinAddedActivity.launch(this)
            }
        }
    }

    //endregion
}
