/*
 * Runs a payment authentication screen styled for Brazil that, depending on stored preference
 * flags, either forwards straight to PIN authentication or stays open and reacts to view model
 * events. onCreate inflates the binding and wires the toolbar, then checks FINGER_NOT_ALLOWED.
 * Only when that flag is set does it apply fonts, attach observers and register a local broadcast
 * receiver that routes done, error and credentialsRequired actions to the success, error or
 * authentication screens. observers() links the pay view model's loader and state, and the
 * biometric view model's payload and connection state, to navigation and secure display views.
 * onDestroy unregisters the receiver kept in resultReceiver.
 */
package com.brisavik.pex.payment.payment.presentation.view.countries

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.extensions.isPanDisplay
import com.brisavik.pex.payment.core.extensions.isPinDisplay
import com.brisavik.pex.payment.databinding.SelectPaymentAuthBrazilActivityBinding
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardPinSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardSecureDisplayView

class PayAuthenticationBrazilActivity : PayAuthenticationActivity() {

    /**
     * Lazy, so inflation waits until first access in onCreate, which comes after super.onCreate
     * once the activity can supply layoutInflater.
     */
    private val binding: SelectPaymentAuthBrazilActivityBinding by lazy {
        SelectPaymentAuthBrazilActivityBinding.inflate(layoutInflater)
    }

    /**
     * Holds the done/error/credentialsRequired receiver so onDestroy can unregister it; stays null
     * when onCreate returns early, and onDestroy then skips unregistering.
     */
    private var resultReceiver: BroadcastReceiver? = null



    override fun onCreate(savedInstanceState: Bundle?) {



        super.onCreate(savedInstanceState)
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelPay
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar8)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.toolbar8.setNavigationOnClickListener {
            close(this)
        }

        viewModelBio.initBiometricAuth(this)

        // The footer string is parsed as legacy HTML and set as SPANNABLE so its formatting spans
        // stay attached to the text.
        binding.msg3.setText(
            HtmlCompat.fromHtml(
                getString(R.string.sdx_payment_auth_required_footer), HtmlCompat.FROM_HTML_MODE_LEGACY
            ), TextView.BufferType.SPANNABLE
        )

        // With PIN_VIEW set, the footer text and its image are hidden and only the PIN-only
        // message is shown.
        if (SharedPreferencesHelper(this).getBoolean("PIN_VIEW")) {
            binding.msg3.visibility = View.GONE
            binding.imageView30.visibility = View.GONE
            binding.onlyPinMsg.visibility = View.VISIBLE
        }

        binding.msg3.setOnClickListener {

        }

        // Only this branch keeps the screen set up: it marks isProvisioning, styles the text,
        // attaches observers and lets the button open PIN authentication.
        if (SharedPreferencesHelper(this).getBoolean("FINGER_NOT_ALLOWED")) {

            SharedPreferencesHelper(this).save("isProvisioning", true)

            font()
            observers()

            binding.positiveButton.setOnClickListener {
                PinAuthenticationActivity.launch(this)
            }

        } else {
            // Without the FINGER_NOT_ALLOWED flag, go straight to PIN authentication
            PinAuthenticationActivity.launch(this)
            // Returning here skips the broadcast receiver, start() and the later registrations, so
            // resultReceiver stays null.
            return
        }

        // Each handled action opens another screen from this activity: done and error pass
        // hasContext=true, while credentialsRequired reopens authentication with first=false.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when(intent.action){
                    "com.brisavik.pex.payment.done" -> {
                        val params = Bundle().apply {
                            putBoolean("hasContext",true)
                        }
                        PaySuccessActivity.launch(this@PayAuthenticationBrazilActivity, params)
                    }
                    "com.brisavik.pex.payment.error" -> {
                        val params = Bundle().apply {
                            putBoolean("hasContext",true)
                        }
                        PayErrorActivity.launch(this@PayAuthenticationBrazilActivity, params)
                    }
                    "com.brisavik.pex.payment.credentialsRequired" -> {
                        val params = Bundle().apply {
                            putBoolean("first",false)
                        }
                        PayAuthenticationActivity.launchBundle(this@PayAuthenticationBrazilActivity, params)
                    }
                }

            }}
        // The filter starts with the done action, and addAction adds the other two, so it matches
        // exactly the three cases handled in onReceive.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,IntentFilter(
            "com.brisavik.pex.payment.done").apply {
            addAction("com.brisavik.pex.payment.error")
            addAction("com.brisavik.pex.payment.credentialsRequired")
        }
        )
        // Stored so that onDestroy can unregister this same instance.
        resultReceiver = receiver

        // Reached only on the FINGER_NOT_ALLOWED path, after the result receiver is registered.
        start()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(ouCounterUpdated, IntentFilter("sdxpay.oncountersupdated"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onCardUpdated, IntentFilter("sdxpay.cardupdated"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onPaymentProcessing, IntentFilter("sdxpay.payment"))

    }

    private fun observers(){
        // Built once up front and used only by the VerifyCard branch when PIN_VIEW is false.
        val intent = Intent(this, PayingActivity::class.java)
        // binding.viewModel is viewModelPay, set in onCreate. errorPin is nullable, so this
        // observer is attached only when it exists. true shows the three loader overlay views and
        // false hides them.
        binding.viewModel?.let {
            it.errorPin?.observe(this) { needError ->
                if (needError) {
                    binding.vwBackground2.visibility = View.VISIBLE
                    binding.loader2.visibility = View.VISIBLE
                    binding.loaderBackground2.visibility = View.VISIBLE
                } else {
                    binding.vwBackground2.visibility = View.GONE
                    binding.loader2.visibility = View.GONE
                    binding.loaderBackground2.visibility = View.GONE
                }
            }
        }

        // isPinDisplay is checked before isPanDisplay, so if both are true the PIN view is used.
        // If neither is true, or the chosen view reports a bind failure, viewModelBio.onError() is
        // called.
        viewModelBio.payLoad.observe(this) { url ->

            Toaster.show(this, "Payload received")

            when {
                this.isPinDisplay() -> {
                    // Create CardPinSecureDisplayView
                    val viewCardSecureDisplayView = CardPinSecureDisplayView(this@PayAuthenticationBrazilActivity)

                    // Bind the URL to the CardPinSecureDisplayView
                    viewCardSecureDisplayView.bind(url, this@PayAuthenticationBrazilActivity.callback){
                        viewModelBio.onError()
                    }
                }

                this.isPanDisplay() -> {
                    // Create CardSecureDisplayView
                    val viewCardSecureDisplayView = CardSecureDisplayView(this@PayAuthenticationBrazilActivity)

                    // Bind the URL to the CardSecureDisplayView
                    viewCardSecureDisplayView.bind(url, this@PayAuthenticationBrazilActivity.callback){
                        viewModelBio.onError()
                    }
                }
                else -> {
                    viewModelBio.onError()
                }
            }
        }


        // Connected starts the secure display with the stored certificate, Error opens the generic
        // error screen, and every other state is ignored.
        viewModelBio.state.observe(this) {
            when (it) {
                BiometricPayBottomSheetViewModel.State.Connected -> {
                    viewModelBio.startDisplayWelvivik(certificate = viewModelBio.certificate)
                }

                BiometricPayBottomSheetViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }

                else -> { }
            }
        }

        // Maps pay instruction states to navigation, a toast or a dialog; states not listed here
        // do nothing.
        viewModelPay.state.observe(this) {
            when (it) {
                PayInstructionViewModel.State.AuthPin -> {
                    PinAuthenticationActivity.launch(this)
                }

                PayInstructionViewModel.State.ErrorToValidate ->{
                    Toaster.show(this, "Validation error, try again")
                }

                PayInstructionViewModel.State.AuthFingerprint ->{
                    // A null wallet skips biometric auth silently, and any exception it throws is
                    // shown as a toast instead of crashing.
                    try {
                        viewModelPay.wallet?.let {
                            viewModelPay.biometricAuth(this, it)
                        }
                    } catch (ex: Exception) {
                        Toaster.show(this, "Validation error, ${ex.localizedMessage}")
                    }
                }

                // Builds a dialog with a generic error message whose single button ends this
                // screen.
                PayInstructionViewModel.State.CardNotActive -> {
                    val builder = AlertDialog.Builder(this)
                    val inflater = this.layoutInflater
                    val dialogView = inflater.inflate(R.layout.error_dialog, null)
                    builder.setView(dialogView)
                    val button = dialogView.findViewById<Button>(R.id.ok)
                    button.text = getString(R.string.sdx_payment_button_outlined_generic)
                    val textView = dialogView.findViewById<TextView>(R.id.textView5)
                    textView.text = getString(R.string.sdx_payment_dialog_error_msg_generic)

                    val dialog = builder.create()

                    // The button stores finish=true, sets result code 100 for the caller, finishes
                    // the activity and then dismisses the dialog.
                    button.setOnClickListener {
                        SharedPreferencesHelper(this).save("finish", true)
                        this.setResult(100)
                        this.finish()
                        dialog.dismiss()
                    }
                    dialog.show()
                }

                // With PIN_VIEW set, the wallet manager connects; otherwise the paying screen is
                // started with the intent built above.
                PayInstructionViewModel.State.VerifyCard -> {
                    if(SharedPreferencesHelper(this).getBoolean("PIN_VIEW"))
                        viewModelBio.walletManager.connect()
                    else this.startAct(intent)
                }

                else -> { }
            }
        }
    }

    /**
     * Only resultReceiver is unregistered here; clearing it afterwards stops a second unregister
     * on the same reference.
     */
    override fun onDestroy() {
        resultReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        resultReceiver = null
        super.onDestroy()
    }

    /**
     * Semi-bold for the subtitle and button, regular for both messages, and the button text is
     * also underlined.
     */
    private fun font(){
        binding.subTitle.brazilFontSemiBold()
        binding.msg3.brazilFont()
        binding.onlyPinMsg.brazilFont()
        binding.positiveButton.brazilFontSemiBold()
        binding.positiveButton.underline()
    }

}
