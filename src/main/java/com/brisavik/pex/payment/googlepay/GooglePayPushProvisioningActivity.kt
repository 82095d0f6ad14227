/*
 * Shows a loading view while GooglePayViewModel pushes a card into Google Pay. start() stores the
 * listener and context in companion state and then launches the activity with the given extras.
 * onCreate sets the binding before observers(), which writes to it, and then starts provisioning
 * when a "card" parcelable is present. View model states hide the loader, finish the activity or
 * open the error screen, and results of launched activities come back through onActivityResult.
 */
package com.brisavik.pex.payment.googlepay

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.IListener
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.domain.SDXGPayCard
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.ViewSdxPayLoadingBinding
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.googlepay.injections.GooglePayPushProvisioningInjector
import com.brisavik.pex.payment.googlepay.viewmodel.GooglePayViewModel

/**
 * Combined with the package com.google.android.gms, names Google Pay's HCE payment service for the
 * NFC default checks.
 */
const val GOOGLE_PAY_TP_HCE_SERVICE = "com.google.android.gms.tapandpay.hce.service.TpHceService"

class GooglePayPushProvisioningActivity : BaseAct() {

    companion object {
        /**
         * Static state set by start() and released when this activity finishes; mContext
         * throws if read before start() runs.
         */
        var mListener: IListener? = null
        lateinit var mContext: Context
        const val REQUEST_CODE_PUSH_TOKENIZE = 3
        const val REQUEST_CODE_CREATE_WALLET = 4
        /**
         * Compared against resultCode in handleTokenizationResult, not used as a request code.
         */
        const val TAP_AND_PAY_NOT_IN_WHITE_LIST = 15009

        /**
         * Statics are assigned before startActivity so the new instance can read them, and a
         * second call overwrites the previous listener. With the default empty bundle, onCreate
         * finds no card and starts nothing.
         */
        fun start(context: Context, listener: IListener? = null, bundle: Bundle = Bundle()) {
            mListener = listener
            mContext = context
            val starter = Intent(context, GooglePayPushProvisioningActivity::class.java)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ViewSdxPayLoadingBinding

    /**
     * Built lazily through the injector's factory; first touched by observers() during onCreate.
     */
    private val viewModel: GooglePayViewModel by lazy {
        ViewModelProvider(
            this,
            GooglePayPushProvisioningInjector(
                application
            ).providesViewModelFactory()
        )[GooglePayViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewSdxPayLoadingBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@GooglePayPushProvisioningActivity
        }
        setContentView(binding.root)
        observers()
        this.intent?.extras?.getParcelable<SDXGPayCard>("card")?.let {
            viewModel.startPushProvisioning(this, it)
        }
    }

    override fun onDestroy() {
        // Statics are reset only on a real finish, not on a configuration change, with mContext
        // replaced by the application context.
        if (isFinishing) {
            mListener = null
            mContext = applicationContext
        }
        super.onDestroy()
    }

    /**
     * Asks NFC card emulation whether Google Pay's HCE component is the default service for the
     * payment category.
     */
    fun isDefaultWallet(): Boolean {
        val nfcManager =
            getSystemService(Context.NFC_SERVICE) as NfcManager
        val cardEmuManager =
            CardEmulation.getInstance(nfcManager.defaultAdapter)
        return cardEmuManager.isDefaultServiceForCategory(
            ComponentName("com.google.android.gms", GOOGLE_PAY_TP_HCE_SERVICE),
            CardEmulation.CATEGORY_PAYMENT
        )
    }

    /**
     * Asks the user to make Google Pay the default payment service. The result arrives with this
     * requestCode, but onActivityResult acts only on REQUEST_CODE_PUSH_TOKENIZE and
     * REQUEST_CODE_CREATE_WALLET.
     */
    fun setAsDefaultWallet(requestCode: Int) {
        val changeDefaultIntent =
            Intent(CardEmulation.ACTION_CHANGE_DEFAULT)
        changeDefaultIntent.putExtra(
            CardEmulation.EXTRA_CATEGORY,
            CardEmulation.CATEGORY_PAYMENT
        )
        changeDefaultIntent.putExtra(
            CardEmulation.EXTRA_SERVICE_COMPONENT,
            ComponentName("com.google.android.gms", GOOGLE_PAY_TP_HCE_SERVICE)
        )
        startActivityForResult(changeDefaultIntent, requestCode)
    }

    fun observers() {
        // Shown before subscribing so the loader is up until GoToGooglePay hides it.
        binding.isVisible = true
        viewModel.state.observe(this) {
            when (it) {
                is GooglePayViewModel.State.GoToGooglePay -> {
                    binding.isVisible = false
                }
                is GooglePayViewModel.State.Finish -> {
                    finish()
                }
                is GooglePayViewModel.State.Error -> {
                    // Opens the error screen without finishing this activity.
                    GenericErrorActivity.launch(this)
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PUSH_TOKENIZE -> handleTokenizationResult(resultCode, data)
            // A wallet-id lookup follows only a RESULT_OK; any other result is ignored.
            REQUEST_CODE_CREATE_WALLET -> if (resultCode == Activity.RESULT_OK) viewModel.getActiveWalletId(this)
        }
    }

    private fun handleTokenizationResult(resultCode: Int, data: Intent?) {
        // OK and cancel both just finish, TAP_AND_PAY_NOT_IN_WHITE_LIST toasts first, and any
        // other code leaves the activity open.
        when (resultCode) {
            Activity.RESULT_OK -> finish()
            Activity.RESULT_CANCELED -> finish()
            TAP_AND_PAY_NOT_IN_WHITE_LIST -> {
                Toaster.release(this, "Application needs to be in the White List in Google Pay")
                finish()
            }
        }
    }

}
