/*
 * Shows a biometric-payment bottom sheet and reacts to the user's choice through the
 * BiometricPayListener callbacks. Choosing "not now" is passed to the biometric view model.
 * Choosing to activate opens system Settings and sets a flag. When the activity resumes with that
 * flag set, it shows a progress bar, observes the wallet manager and connects it. A successful
 * connection hands the wallet to the pay-instruction view model for biometric authentication, and
 * error states hide the bar again.
 */
package com.brisavik.pex.payment.presentation.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.bio.BioInjector
import com.brisavik.pex.payment.callback.BiometricPayListener
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager.WalletManagerState as State
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.observerNotNull
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.BiometricPayActivityBinding
import com.brisavik.pex.payment.payinstructions.PayInstructionInjector
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payinstructions.ProvisioningActivity
import com.brisavik.pex.payment.presentation.view.dialog.BiometricPayBottomSheetFragment
import com.brisavik.pex.payment.presentation.viewmodel.BiometricPayViewModel

internal class BiometricPayActivity : AppCompatActivity(), BiometricPayListener {

    private lateinit var viewModel: BiometricPayViewModel

    private lateinit var binding: BiometricPayActivityBinding

    private lateinit var viewModelPayInstruction: PayInstructionViewModel

    private lateinit var walletManager: ISDXWelvivikWalletManager

    /**
     * Set only when the user is sent to Settings, so onResume connects the wallet on the return
     * from there and not on the first resume after onCreate.
     */
    private var wentToSettings = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the binding is set up, since binding.viewModel reads the lateinit
        // viewModel and would throw if it were still unset.
        injections()
        walletManager = SDXWelvivikWalletManager(this)
        binding = BiometricPayActivityBinding.inflate(layoutInflater)
        // Lets data-bound expressions in the layout observe LiveData for as long as this activity
        // is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        init()
        setupObserver()


    }

    private fun injections() {
        val factory = BioInjector(app = application).providesViewModelFactory()
        viewModel = ViewModelProvider(this, factory)[BiometricPayViewModel::class.java]

        val factoryPayInstruction = PayInstructionInjector(application).providesViewModelFactory()
        viewModelPayInstruction = ViewModelProvider(this, factoryPayInstruction)[PayInstructionViewModel::class.java]
    }

    private fun init() {
        showBottomSheetBiometric()
    }


    private fun setupObserver() {

        // Only GoToPayInstruction leads anywhere; any other state from the biometric view model is
        // ignored here.
        viewModel.state.observerNotNull(this )
        {
            if (it == BiometricPayViewModel.State.GoToPayInstruction)
                ProvisioningActivity.launch(this)
        }
    }

    fun showBottomSheetBiometric() {
        // Passes this activity as the listener, so the sheet's buttons land in
        // onNotNowAuthBiometric and onActiveAuthBiometric.
        BiometricPayBottomSheetFragment.start(supportFragmentManager, this)
    }

    override fun onNotNowAuthBiometric() {
        viewModel.onClickNotNow()
    }

    override fun onActiveAuthBiometric() {
        wentToSettings = true
        // Opens the general system Settings screen rather than a page specific to biometrics.
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun onResume() {
        super.onResume()
        if (wentToSettings) {
            // Cleared before connecting, so a later resume does not connect again unless the user
            // goes back through Settings.
            wentToSettings = false
            binding.progressBar10.visibility = View.VISIBLE
            start(this)

        }
    }
    fun start(owner: LifecycleOwner) {
        // The observer is registered before connect() so that states emitted during the connection
        // reach handleWalletState.
        walletManager.state.observe(owner) {
            handleWalletState(it)
        }
        walletManager.connect()
    }
    /**
     * Error states hide the progress bar. Success and informational states only log, so the bar
     * stays visible while the flow continues.
     */
    private fun handleWalletState(state: State) {
        when (state) {
            State.OnLocalAuthenticationSuccess -> {
                logInfoWithTag(TAG, "On local auth success")
            }

            is State.OnLocalAuthenticationErrorWithReason -> {
                logEntrustCallbackErrors(TAG, "On local auth error", state.reason)
                binding.progressBar10.visibility = View.GONE
            }

            State.OnProvisioningRequired -> {
                logInfoWithTag(TAG, "On provisioning required")
            }

            is State.OnAsyncRequestErrorWithReason -> {
                logEntrustCallbackErrors(TAG, "On async request error", state.message)
                binding.progressBar10.visibility = View.GONE
            }

            is State.ConnectionErrorWithReason -> {
                logEntrustCallbackErrors(TAG, "On connection error", state.error)
                binding.progressBar10.visibility = View.GONE
            }

            State.OnAsyncRequestSuccess -> {
                logInfoWithTag(TAG, "On async request success")
            }

            is State.ConnectionSuccess -> {
                logInfoWithTag(TAG, "On connection success")
                // Stored on the view model first; the let then starts biometricAuth only when the
                // connection carried a non-null wallet.
                viewModelPayInstruction.wallet = state.wallet
                viewModelPayInstruction.wallet?.let {
                    viewModelPayInstruction.biometricAuth(this,it)
                }
            }

            is State.OnCredentialsRequired -> {
                logEntrustCallbackErrors(TAG, "On credentials required", state.error)
                binding.progressBar10.visibility = View.GONE
            }
            else -> {}
        }
    }
    override fun error() {

    }
    companion object {
        private const val TAG = "PAY INSTRUCTION"

        /**
         * Opens this activity from any Context without passing extras.
         */
        fun start(ctx: Context) {
            with(ctx) {
                val intent = Intent(this, BiometricPayActivity::class.java)
                startActivity(intent)
            }
        }

    }
}
