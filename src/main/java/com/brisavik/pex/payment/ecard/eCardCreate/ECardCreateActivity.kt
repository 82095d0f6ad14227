/*
 * Acts as the entry screen for e-card creation: it shows a loading view, starts the view model's
 * wallet manager and reacts to each emitted state by opening an error, authentication or
 * introduction screen. The static start() keeps only the latest listener and application context,
 * and it forwards the bundle as intent extras. Three shared-preference flags are written on every
 * creation, with E_CARD_VIEW taken from the extras.
 */
package com.brisavik.pex.payment.ecard.eCardCreate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.IListener
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.ViewSdxPayLoadingBinding
import com.brisavik.pex.payment.ecard.injections.ECardCreateInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardCreateViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.intro.presentation.view.IntroductionActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity

/**
 * Classe expose pour la fonctionnalité de création E-Card
 */
class ECardCreateActivity : BaseAct() {

    /**
     * Static state: every start() call replaces the listener and context, so only the latest
     * caller is kept; the application context is stored and the listener is cleared on finish.
     */
    companion object {
        /**
         * Holds the application context, not the caller's Activity; it throws if read before
         * start() has run once.
         */
        lateinit var mContext: Context
        var mListener: IListener? = null

        /**
         * putExtras always allocates extras, even for the empty default bundle, so onCreate sees
         * non-null extras whenever the screen is launched through this method.
         */
        fun start(context: Context, listener: IListener? = null, bundle: Bundle = Bundle()) {
            mListener = listener
            mContext = context.applicationContext
            val intent = Intent(context, ECardCreateActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
        }

    }

    private lateinit var binding: ViewSdxPayLoadingBinding
    private var walletCertificate = ""

    /**
     * Built lazily from the injector's factory on first use in observers(), and retained by the
     * provider across rotation.
     */
    private val viewModel: ECardCreateViewModel by lazy {
        ViewModelProvider(
            this,
            ECardCreateInjector(application).providesViewModelFactory()
        ).get(ECardCreateViewModel::class.java)
    }

    private var displayECard: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewSdxPayLoadingBinding.inflate(layoutInflater)
        with(binding) {
            lifecycleOwner = this@ECardCreateActivity
        }
        setContentView(binding.root)

        observers()

        viewModel.initWalletManager(this)

        // getBoolean defaults to false, so only an explicit displayECard = true stores true. An
        // intent without extras falls into the run block and stores false.
        intent?.extras?.run {
            displayECard = this.getBoolean("displayECard")
            //Flag pour pouvoir savoir si c'est un display E-Card
            SharedPreferencesHelper(this@ECardCreateActivity).save("E_CARD_VIEW", displayECard)
        } ?: kotlin.run {
            //Flag pour pouvoir savoir si c'est un display E-Card
            SharedPreferencesHelper(this).save("E_CARD_VIEW", false)
        }

        //Flag pour le PIN
        SharedPreferencesHelper(this).save("PIN_VIEW", false)
        //Flag pour le create Wallet
        SharedPreferencesHelper(this).save("CREATE_WALLET", false)

    }

    private fun observers() {

        with(binding) {
            isVisible = true
        }

        // Observing with this activity as owner delivers states only while it is started. Each
        // state opens another screen while this one stays in the back stack.
        viewModel.state.observe(this) { state ->
            when (state) {

                is ECardCreateViewModel.State.Error -> GenericErrorActivity.launch(this)

                is ECardCreateViewModel.State.GoToProvision -> PayAuthenticationActivity.launch(this)

                is ECardCreateViewModel.State.ProvisioningRequired -> {
                    Toaster.show(this, "ECardViewModel.State.GoToIntro")
                    IntroductionActivity.launch(this)
                }
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        close()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy(), and only when finishing; on a configuration change the
        // static listener survives for the new instance.
        if (isFinishing) {
            mListener = null
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logInfoWithTag("E-CARD", "On activity result")
        // Request code 100 is relayed as result code 100 before finishing; results with other
        // codes are logged and otherwise ignored.
        if (requestCode == 100) {
            setResult(100)
            this.finish()
        }
    }
}
