/*
 * Shows the error screen after a failed card PIN change and lets the user retry. Tapping retry
 * shows the loading overlay and calls connect on the view model's wallet manager. When the view
 * model's state becomes ActiveDigitalCard, the observer passes that card to updatePin. The later
 * button and the toolbar navigation both call close.
 */
package com.brisavik.pex.payment.pin.cardpinupdate

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.extensions.updatePin
import com.brisavik.pex.payment.databinding.PlxChangeCardPinIncorrectlyPinEntryErrorBinding
import com.brisavik.pex.payment.error.injectors.ErrorViewModelInjector
import com.brisavik.pex.payment.error.viewModel.ErrorScreenViewModel

class CardPinUpdateFailed : AppCompatActivity() {

    val binding: PlxChangeCardPinIncorrectlyPinEntryErrorBinding by lazy {
        PlxChangeCardPinIncorrectlyPinEntryErrorBinding.inflate(layoutInflater)
    }
    /**
     * Created lazily on first access through the injector's factory, so the call in onCreate is
     * what builds the ViewModel, scoped to this activity.
     */
    private val viewModelRetry: ErrorScreenViewModel by lazy {
        val injector = ErrorViewModelInjector(this.application)
        val factory = injector.providesViewModelFactory()
        ViewModelProvider(this, factory)[ErrorScreenViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Runs before listeners and observers are attached, so the retry handler and the state
        // observer both work with a view model that has already been given this activity.
        viewModelRetry.initWalletManager(this)
        listeners()
        observers()
    }

    private fun observers() {
        // States other than ActiveDigitalCard fall into the empty branch and are ignored.
        viewModelRetry.state.observe(this) { state ->
            when (state) {
                is ErrorScreenViewModel.State.ActiveDigitalCard -> {
                    this.updatePin(state.card)
                }

                else -> {}
            }
        }
    }

    private fun listeners() {
        binding.btnSetChangeCardPinGenericErrorLater.setOnClickListener {
            close()
        }
        binding.toolbarSetChangeCardPinGenericError.setNavigationOnClickListener {
            this.close()
        }

        binding.btnSetChangeCardPinRetry.setOnClickListener {
            binding.pgbLoader.visibility = View.VISIBLE
            binding.vwBackgroundLoading.visibility = View.VISIBLE
            binding.vwBackgroundProgressBar.visibility = View.VISIBLE
            viewModelRetry.walletManager.connect()
        }
    }
}
