package com.brisavik.pex.payment.cardenrollment.provisioning

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.CardProvisioningPluxeeActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollCardErrorActivity
import com.brisavik.pex.payment.payinstructions.ProvisioningInjector
import com.brisavik.pex.payment.payinstructions.ProvisioningViewModel
import com.brisavik.pex.payment.payinstructions.successprovisioning.SuccessProvisioningActivity

/**
 * <p>Card enrollment provisioning activity<p/>
 *
 * Activity in charge of provisioning the card
 */
class CardProvisioningPluxeeActivity : BaseAct() {

    private val viewModel : ProvisioningViewModel by lazy {
        val factory = ProvisioningInjector(application).providesViewModelFactory()
        ViewModelProvider(this, factory)[ProvisioningViewModel::class.java]
    }

    private lateinit var binding: CardProvisioningPluxeeActivityBinding

    /**
     * <p> onCreate <p/>
     *
     *@param savedInstanceState saved state of the activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardProvisioningPluxeeActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        // Stays true for the activity's lifetime and is reset to false in onDestroy.
        sharedPref.save("isProvisioning", true)
        observers()
        // Registered before provisioning starts so that update broadcasts sent once provisioning
        // begins reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcast, IntentFilter("sdxpay.cardupdated"))
        startProvisioning()
    }

    /**
     * <p> listeners <p/>
     *
     * Method that sets the toolbar click listener that quits the activity
     *
     */
    private fun listeners() {
        // The click is set on the whole toolbar, not only its navigation icon.
        binding.toolbar.setOnClickListener {
            quit()
        }
    }

    /**
     * <p> onObserve<p/>
     *
     * Method that observes for the viewModel liveData
     *
     */
    private fun observers() {
        // Must run before startProvisioning, which uses walletManager.
        viewModel.initWalletManager(this)
        viewModel.state.observe(this) {
            when (it) {
                ProvisioningViewModel.State.GoToAdded -> {
                    // onDestroy unregisters again; LocalBroadcastManager ignores a receiver that
                    // is no longer registered.
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcast)
                    SuccessProvisioningActivity.launch(this)
                }
                ProvisioningViewModel.State.Finish -> {
                    EnrollCardErrorActivity.launch(this)
                }
                ProvisioningViewModel.State.Error -> {
                    EnrollCardErrorActivity.launch(this)
                }
            }
        }

        viewModel.apiError.observe(this) {
            // an error code of 0 is not shown to the user
            if(it == null || it != 0) {
                Toaster.show(this, "$it")
            }
            // Every API error, including code 0, leads to the error screen.
            EnrollCardErrorActivity.launch(this)
        }
    }

    /**
     * <p>startProvisioning<p/>
     *
     * Method that starts provisioning by reconnecting the wallet manager
     *
     */
    private fun startProvisioning() {
        try {
            // Disconnecting first resets any earlier connection; a failure is logged only when it
            // has a message, and leads to the error screen.
            viewModel.walletManager.disconnect()
            viewModel.walletManager.connect()
        } catch (e: Exception) {
            e.message?.let {
                logInfoWithTag("PROVISIONING", it)
            }
            EnrollCardErrorActivity.launch(this)
        }
    }


    /**
     * <p> broadcast <p/>
     *
     * Broadcast receiver that notifies the view model when the card has been updated
     */
    val broadcast: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or a missing extra counts as false; only an explicit true notifies the
            // view model.
            intent?.getBooleanExtra("updated", false)?.let {
                if (it) {
                    viewModel.cardUpdated()
                }
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcast)
        // The flag is cleared however the activity ends, before super.onDestroy.
        sharedPref.save("isProvisioning", false)
        super.onDestroy()
    }
}
