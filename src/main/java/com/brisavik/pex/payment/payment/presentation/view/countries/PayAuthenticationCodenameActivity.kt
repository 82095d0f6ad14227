/*
 * Runs a payment authentication screen that binds its layout to the pay view model and reacts to
 * state from the pay and biometric view models. At creation the stored "FINGER_NOT_ALLOWED" flag
 * picks the path: when true the screen stays, marks provisioning, offers PIN entry by button and
 * listens for local counter, card and payment broadcasts; otherwise it opens PIN authentication at
 * once. Pay states lead to the PIN screen, error screens, a digital card PIN update, fingerprint
 * auth, a blocking dialog or card verification, and a biometric Connected state starts the secure
 * display. A payload from the biometric model is shown in a PIN or PAN secure view, or is sent to
 * the model's error handler. Done, error and credentials-required broadcasts are handled only
 * between onStart and onStop.
 */
package com.brisavik.pex.payment.payment.presentation.view.countries

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.getActivityInstance
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.isPanDisplay
import com.brisavik.pex.payment.core.extensions.isPinDisplay
import com.brisavik.pex.payment.core.extensions.updatePin
import com.brisavik.pex.payment.databinding.SelectPaymentAuthPluxeeActivityBinding
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess.PaySuccessPluxeeActivity
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel.State
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.pin.cardpinupdate.CardPinUpdateFailed
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.PlxCardPanSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.PlxCardPinSecureDisplayView

class PayAuthenticationCodenameActivity : PayAuthenticationActivity() {
    /**
     * Lazy, so the layout is inflated on first use in onCreate, when layoutInflater is ready.
     */
    val binding by lazy {
        SelectPaymentAuthPluxeeActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner must be set so LiveData expressions in the layout observe
        // viewModelPay and refresh while the screen is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelPay
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.toolbar.setNavigationOnClickListener {
            close()

        }

        // These are set up before the observers are attached, because LiveData can deliver its
        // current value at once and the VerifyCard branch uses viewModelBio.walletManager.
        viewModelBio.initBiometricAuth(this)
        viewModelBio.initWalletManager(this)

        observers()

        // A true flag keeps the user on this screen. A false flag launches PIN authentication
        // without finishing this activity.
        if (SharedPreferencesHelper(this)
                .getBoolean("FINGER_NOT_ALLOWED")
        ) {
            SharedPreferencesHelper(this).save("isProvisioning",true)

            binding.btnUseWalletCode.setOnClickListener {
                PinAuthenticationActivity.launch(this)
            }

            // The three receivers below are registered only on this branch, and only here in
            // onCreate.
            start()
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(ouCounterUpdated, IntentFilter("sdxpay.oncountersupdated"))

            LocalBroadcastManager.getInstance(this).registerReceiver(
                onCardUpdated, IntentFilter("sdxpay.cardupdated")
            )

            LocalBroadcastManager.getInstance(this).registerReceiver(
                onPaymentProcessing, IntentFilter("sdxpay.payment")
            )
        } else {
            PinAuthenticationActivity.launch(this)
        }
    }


    /**
     * The three payment actions share one filter, and broadcastReceiver picks the branch by
     * action. Registering here and removing the receiver in onStop means results only arrive while
     * the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("com.brisavik.pex.payment.done")
        filter.addAction("com.brisavik.pex.payment.error")
        filter.addAction("com.brisavik.pex.payment.credentialsRequired")
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver, filter
        )
    }

    private fun observers() {

        // A true value shows all three loading views and a false value hides all three, so they
        // always change together.
        binding.viewModel?.errorPin?.observe(this, Observer { isLoading ->
            if (isLoading) {
                binding.vwBackgroundProgressBar.visibility = View.VISIBLE
                binding.vwBackgroundLoading.visibility = View.VISIBLE
                binding.pgbLoader.visibility = View.VISIBLE
            } else {
                binding.vwBackgroundProgressBar.visibility = View.GONE
                binding.vwBackgroundLoading.visibility = View.GONE
                binding.pgbLoader.visibility = View.GONE
            }
        })

        // The PIN check runs first and returns, so when both display modes are on, the PIN view
        // wins. When neither is on, the payload goes to onError.
        viewModelBio.payLoad.observe(this, Observer { payload ->
            Toaster.show(this, "Payload received")
            if (isPinDisplay()) {
                try {
                    // The timer fires once after 15000 ms. Its 1000 ms ticks do nothing, and only
                    // onFinish acts.
                    object : CountDownTimer(15000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            this@PayAuthenticationCodenameActivity.getActivityInstance()
                        }
                    }.start()

                    // Any exception while the view is built or bound is logged under "PIN_VIEW"
                    // and also passed to viewModelBio.onError().
                    val plxCardSecureDisplayView = PlxCardPinSecureDisplayView(this)
                    plxCardSecureDisplayView.bind(payload, callback, {
                        viewModelBio.onError()
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("PIN_VIEW", "Could not show PIN secure display", e)
                    viewModelBio.onError()
                }
                return@Observer
            }

            if (isPanDisplay()) {
                object : CountDownTimer(15000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        this@PayAuthenticationCodenameActivity.getActivityInstance()
                    }
                }.start()
                val plxCardSecureDisplayView = PlxCardPanSecureDisplayView(this)
                plxCardSecureDisplayView.bind(payload, callback, {
                    viewModelBio.onError()
                })
                return@Observer
            }
            viewModelBio.onError()
        })

        // Each pay state maps to one screen action. States not listed here are ignored.
        viewModelPay.state.observe(this) { state ->
            when (state) {
                State.AuthPin -> {
                    PinAuthenticationActivity.launch(this)
                    // Finishing right after the launch keeps this screen out of the back stack.
                    this.finish()
                }
                State.ErrorToValidate -> {
                    Toaster.show(this, "Validation error, try again")
                }
                is State.ActiveDigitalCard -> {
                    updatePin(state.card)
                }
                State.DigitalCardEnrollmentError -> {
                    GenericErrorActivity.launch(this)
                }
                State.Error -> {
                    updatePinFailed()
                }
                State.AuthFingerprint -> {
                    try {
                        // biometricAuth runs only when a wallet is present. A thrown exception
                        // becomes a toast that includes its localized message.
                        viewModelPay.wallet?.let { viewModelPay.biometricAuth(this, it) }
                    } catch (e: Exception) {
                        Toaster.show(this, "Validation error, ${e.localizedMessage}")
                    }
                }
                State.CardNotActive -> {
                    val builder: android.app.AlertDialog.Builder =
                        android.app.AlertDialog.Builder(this)
                    val inflater = this.layoutInflater
                    // The layout is inflated with no parent because the dialog builder takes it as
                    // the whole content view.
                    val dialogLayout: View = inflater.inflate(R.layout.error_dialog, null)
                    builder.setView(dialogLayout)

                    val ok = dialogLayout.findViewById<Button>(R.id.ok)
                    ok.text = resources.getString(R.string.sdx_payment_button_outlined_generic)

                    val textView = dialogLayout.findViewById<TextView>(R.id.textView5)
                    textView.text = resources.getString(R.string.sdx_payment_dialog_error_msg_generic)

                    val alertDialog = builder.create()
                    // Before closing, OK stores "finish" as true and sets result code 100, so the
                    // caller receiving the result can see both.
                    ok.setOnClickListener {
                        SharedPreferencesHelper(this).save("finish", true)
                        setResult(100)
                        this.finish()
                        alertDialog.dismiss()
                    }
                    alertDialog.show()
                }

                // The first matching case wins. E-card view needs both E_CARD_VIEW true and a
                // stored uniqueCardId; then comes PIN view; otherwise the paying screen opens. For
                // example, E_CARD_VIEW true with no uniqueCardId falls through to the PIN_VIEW
                // check.
                State.VerifyCard -> {
                    val isPinView = SharedPreferencesHelper(
                        this
                    )
                        .getBoolean("PIN_VIEW")

                    val isECardView = SharedPreferencesHelper(
                        this
                    )
                        .getBoolean("E_CARD_VIEW")
                    val uniqueId = SharedPreferencesHelper(
                        this
                    ).getString("uniqueCardId")

                    if (isECardView && uniqueId != null){
                        viewModelECard.eCards(uniqueId, this)
                        return@observe
                    }

                    if (isPinView){
                        // Connecting the wallet leads to a Connected state in the observer below,
                        // which then starts the secure display.
                        viewModelBio.walletManager.connect()
                    } else {
                        PayingActivity.launch(this)
                    }
                }
                else -> {}
            }
        }



        viewModelBio.state.observe(this) { state ->
            when (state) {
                is BiometricPayBottomSheetViewModel.State.Connected -> {
                    // The display starts only after the wallet reports Connected, using the
                    // certificate held by viewModelBio.
                    viewModelBio.startDisplayWelvivik(viewModelBio.certificate)
                }
                is BiometricPayBottomSheetViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }
                else -> {}
            }
        }
    }

    override fun onStop() {
        // broadcastReceiver is declared non-null, so the compiler flags this check as always true,
        // and the annotation silences that warning.
        @Suppress("SENSELESS_COMPARISON")
        if (broadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onStop()
    }

    /**
     * Declared as a var holding one anonymous receiver, so the same instance is passed to both
     * register and unregister.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.brisavik.pex.payment.done" -> {
                    // This local intent shadows the received one. The success screen gets
                    // "hasContext" set to true.
                    val intent =
                        Intent(this@PayAuthenticationCodenameActivity, PaySuccessPluxeeActivity::class.java)

                    val extras = Bundle()
                    extras.putBoolean("hasContext", true)
                    intent.putExtras(extras)
                    startAct(this@PayAuthenticationCodenameActivity, intent)

                }
                "com.brisavik.pex.payment.error" -> {
                    // The error screen gets the same "hasContext" flag as the success screen.
                    val bundle = Bundle()
                    bundle.putBoolean("hasContext", true)
                    PayErrorActivity.launch(this@PayAuthenticationCodenameActivity, bundle)
                }
                "com.brisavik.pex.payment.credentialsRequired" -> {
                    // "first" is false here, and launchBundle opens the credential flow with that
                    // extra.
                    val extras = Bundle()
                    extras.putBoolean("first", false)
                    launchBundle(this@PayAuthenticationCodenameActivity, extras)
                }
            }
        }
    }

    /**
     * The failure screen opens and this activity finishes, so going back does not return to
     * authentication.
     */
    private fun updatePinFailed() {
      startActivity(Intent(this, CardPinUpdateFailed::class.java))
      finish()
    }
}
