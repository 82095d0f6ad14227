/*
 * Shows a loading screen while the view model resets the wallet code, then closes on Finish or
 * opens the generic error screen on Error. onCreate binds the layout and registers the state
 * observer before calling resetWalletCode, so the observer is in place before any result is
 * posted. The view model is built lazily through the injector's factory on first access.
 */
package com.brisavik.pex.payment.resetWalletCode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.ViewPlxPayLoadingBinding
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.resetWalletCode.injections.ResetWalletCodeInjector
import com.brisavik.pex.payment.resetWalletCode.viewModel.ResetWalletCodeViewModel

class ResetWalletCodeActivity : BaseAct() {

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras; the reset itself begins in
         * onCreate.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, ResetWalletCodeActivity::class.java))
        }
    }

    private lateinit var binding: ViewPlxPayLoadingBinding

    private val viewModel: ResetWalletCodeViewModel by lazy {
        ViewModelProvider(
            this,
            ResetWalletCodeInjector(application).providesViewModelFactory(),
        )[ResetWalletCodeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewPlxPayLoadingBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        observers()
        viewModel.resetWalletCode()
    }


    fun observers() {
        binding.isVisible = true
        // Finish closes this screen; Error hands off to GenericErrorActivity without calling
        // finish here.
        viewModel.state.observe(this, { state ->
            when(state){
                is ResetWalletCodeViewModel.State.Finish -> finish()
                is ResetWalletCodeViewModel.State.Error -> GenericErrorActivity.launch(this)
            }
        })
    }

}
