/*
 * An authentication screen for payments, built on PayAuthenticationActivity, that turns view-model
 * LiveData and local broadcasts into navigation. onCreate binds the layout, starts biometric and
 * wallet setup, and adjusts the text from stored flags. Unless FINGER_NOT_ALLOWED is stored as
 * true, it then hands off at once to PinAuthenticationActivity and stops there. Otherwise it goes
 * on to attach the observers and register the update receivers. The result receiver is registered
 * in onStart and removed in onStop, so done, error and credentialsRequired broadcasts are routed
 * only between those two calls. Pay states flow into biometric states, and a delivered payload is
 * then bound into a secure display view.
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
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.fontBold
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.extensions.isPanDisplay
import com.brisavik.pex.payment.core.extensions.isPinDisplay
import com.brisavik.pex.payment.databinding.SelectPaymentAuthGlobalActivityBinding
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess.PaySuccessGlobalActivity
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardPinSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardSecureDisplayView

/**
 * Members used here but not declared here, such as viewModelPay, viewModelBio, viewModelECard,
 * callback, start and the three update receivers, are taken as they are from the parent activity.
 */
class PayAuthenticationGlobalActivity : PayAuthenticationActivity() {

    /**
     * Built lazily on first access in onCreate. Because of the lazy delegate, the instance whose
     * views are configured is the same one whose root goes to setContentView.
     */
    private val binding: SelectPaymentAuthGlobalActivityBinding by lazy {
        SelectPaymentAuthGlobalActivityBinding.inflate(
            layoutInflater
        )
    }

    // Routes the payment result broadcasts to the matching screen
    private var broadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        // Handles only the three actions in the IntentFilter built in onStart. Any other action
        // falls through the when and does nothing.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.brisavik.pex.payment.done" -> {

                    val nextIntent =
                        Intent(this@PayAuthenticationGlobalActivity, PaySuccessGlobalActivity::class.java)
                    val bundle = Bundle()
                    // Both result routes put hasContext = true into the extras handed to the next
                    // screen.
                    bundle.putBoolean("hasContext", true)

                    nextIntent.putExtras(bundle)
                    this@PayAuthenticationGlobalActivity.startAct(nextIntent)
                }

                "com.brisavik.pex.payment.error" -> {

                    val bundle = Bundle()
                    bundle.putBoolean("hasContext", true)
                    PayErrorActivity.launch(this@PayAuthenticationGlobalActivity, bundle)
                }

                "com.brisavik.pex.payment.credentialsRequired" -> {

                    val bundle = Bundle()
                    // The credentialsRequired route passes first = false to launchBundle. It does
                    // not use the hasContext flag that the other two routes set.
                    bundle.putBoolean("first", false)
                    launchBundle(this@PayAuthenticationGlobalActivity, bundle)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding needs a lifecycle owner so that LiveData expressions in the layout, driven
        // by viewModelPay, refresh while this activity is active.
        binding.lifecycleOwner = this@PayAuthenticationGlobalActivity
        binding.viewModel = viewModelPay

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar8)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.toolbar8.setNavigationOnClickListener { close(this@PayAuthenticationGlobalActivity) }
        viewModelBio.initBiometricAuth(this@PayAuthenticationGlobalActivity)
        viewModelBio.initWalletManager(this@PayAuthenticationGlobalActivity)

        // The footer string resource holds HTML markup. HtmlCompat turns it into styled spans, and
        // the SPANNABLE buffer type keeps those spans on the TextView.
        binding.msg3.setText(
            HtmlCompat.fromHtml(
                getString(R.string.sdx_payment_auth_required_footer),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ), TextView.BufferType.SPANNABLE
        )

        // When PIN_VIEW is stored as true, the PIN-title message, footer and image are hidden. The
        // only-PIN message is shown instead and the subtitle switches to the PIN wording.
        if (SharedPreferencesHelper(this@PayAuthenticationGlobalActivity).getBoolean(
                "PIN_VIEW",
                false
            )
        ) {
            binding.txvPinTitleMsg.visibility = View.GONE
            binding.msg3.visibility = View.GONE
            binding.imageView30.visibility = View.GONE
            binding.onlyPinMsg.visibility = View.VISIBLE
            binding.subTitle.text =
                getString(R.string.sdx_payment_auth_required_sub_title_pin)
        }
        binding.msg3.setOnClickListener {
        }
        // FINGER_NOT_ALLOWED defaults to false, so when the flag is absent the PIN screen is
        // launched and onCreate returns early. Font styling, observers, start() and the three
        // update receivers are then skipped. onStart still runs and registers broadcastReceiver.
        // Only when the flag is true does the code store isProvisioning = true and continue.
        if (!SharedPreferencesHelper(this@PayAuthenticationGlobalActivity).getBoolean(
                "FINGER_NOT_ALLOWED",
                false
            )
        ) {
            PinAuthenticationActivity.launch(this@PayAuthenticationGlobalActivity)
            return
        } else {
            SharedPreferencesHelper(this@PayAuthenticationGlobalActivity).save(
                "isProvisioning",
                true
            );
        }

        // Styling, observers, the button action and start() run only on the path where
        // FINGER_NOT_ALLOWED is true.
        font()
        observers()
        binding.positiveButton.setOnClickListener { PinAuthenticationActivity.launch(this@PayAuthenticationGlobalActivity) }


        start()

        // These three receivers are registered only when onCreate gets past the early return
        // above.
        LocalBroadcastManager.getInstance(this@PayAuthenticationGlobalActivity)
            .registerReceiver(ouCounterUpdated, IntentFilter("sdxpay.oncountersupdated"))
        LocalBroadcastManager.getInstance(this@PayAuthenticationGlobalActivity)
            .registerReceiver(onCardUpdated, IntentFilter("sdxpay.cardupdated"))
        LocalBroadcastManager.getInstance(this@PayAuthenticationGlobalActivity).registerReceiver(
            onPaymentProcessing,
            IntentFilter("sdxpay.payment")
        )

    }

    /**
     * The filter combines all three result actions into one registration. The non-null assertion
     * holds because broadcastReceiver is set at construction and nothing in this class sets it to
     * null.
     */
    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("com.brisavik.pex.payment.done")
        intentFilter.addAction("com.brisavik.pex.payment.error")
        intentFilter.addAction("com.brisavik.pex.payment.credentialsRequired")
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver!!,
            intentFilter
        )
    }

    private fun observers() {
        // errorPin true shows the background, loader and loader-background trio together. False
        // hides all three, so the overlay always appears or disappears as a unit.
        binding.viewModel?.errorPin?.observe(this@PayAuthenticationGlobalActivity) {

            if (it) {
                binding.vwBackground2.visibility = View.VISIBLE
                binding.loader2.visibility = View.VISIBLE
                binding.loaderBackground2.visibility = View.VISIBLE

            } else {
                binding.vwBackground2.visibility = View.GONE
                binding.loader2.visibility = View.GONE
                binding.loaderBackground2.visibility = View.GONE
            }

        }
        // A toast is shown for every payload. isPinDisplay is checked first, so it wins over
        // isPanDisplay when both are true. If neither is true, nothing is bound and
        // viewModelBio.onError() is called. Each bound view also reports its own failure through
        // onError.
        viewModelBio.payLoad.observe(this@PayAuthenticationGlobalActivity) {
            Toaster.show(this@PayAuthenticationGlobalActivity, "Payload received")
            if (this@PayAuthenticationGlobalActivity.isPinDisplay()) {
                val cardView = CardPinSecureDisplayView(this@PayAuthenticationGlobalActivity)
                cardView.bind(it, callback) { viewModelBio.onError() }
            } else if (this@PayAuthenticationGlobalActivity.isPanDisplay()) {
                val cardView = CardSecureDisplayView(this@PayAuthenticationGlobalActivity)
                cardView.bind(it, callback) { viewModelBio.onError() }
            } else {
                viewModelBio.onError()
            }
        }

        viewModelBio.state.observe(this@PayAuthenticationGlobalActivity) { it ->
            when (it) {
                // On Connected, an E_CARD_VIEW flag of true forwards the connection to
                // viewModelECard with postValue. Otherwise the secure display starts using
                // viewModelBio.certificate.
                BiometricPayBottomSheetViewModel.State.Connected -> {
                    if (SharedPreferencesHelper(this@PayAuthenticationGlobalActivity).getBoolean(
                            "E_CARD_VIEW",
                            false
                        )
                    ) {
                        viewModelECard.state.postValue(ECardViewModel.State.Connected)
                    } else {
                        viewModelBio.startDisplayWelvivik(viewModelBio.certificate)
                    }
                }
                // Any biometric Error state sends the user to the generic error screen. Other
                // states are ignored.
                BiometricPayBottomSheetViewModel.State.Error -> {
                    GenericErrorActivity.launch(this@PayAuthenticationGlobalActivity)
                }

                else -> Unit
            }
        }

        viewModelPay.state.observe(this@PayAuthenticationGlobalActivity) { it ->
            when (it) {
                PayInstructionViewModel.State.AuthPin -> {

                    PinAuthenticationActivity.launch(this@PayAuthenticationGlobalActivity)
                }
                PayInstructionViewModel.State.ErrorToValidate -> {
                    Toaster.show(
                        this@PayAuthenticationGlobalActivity,
                        "Validation error, try again"
                    )

                }
                // A null wallet skips biometric auth without any message. Only exceptions thrown
                // while biometricAuth is being called are caught and shown as a toast with their
                // localized message.
                PayInstructionViewModel.State.AuthFingerprint -> {
                    try {
                        val wallet = viewModelPay.wallet
                        wallet?.let { viewModelPay.biometricAuth(this@PayAuthenticationGlobalActivity, it) }
                    } catch (e: Exception) {
                        Toaster.show(
                            this@PayAuthenticationGlobalActivity,
                            "Validation error, ${e.localizedMessage}"
                        )
                    }


                }

                // Builds the dialog from the custom error_dialog layout instead of the builder's
                // own buttons. The OK button's listener therefore has to dismiss the dialog
                // itself.
                PayInstructionViewModel.State.CardNotActive -> {

                    val dialogBuilder = AlertDialog.Builder(this@PayAuthenticationGlobalActivity)


                    // Get the layout inflater
                    val inflater = this@PayAuthenticationGlobalActivity.layoutInflater

                    // Inflate and set the layout for the dialog
                    // Pass null as the parent view because its going in the dialog layout
                    val dialogView: View = inflater.inflate(R.layout.error_dialog, null)
                    dialogBuilder.setView(dialogView)
                    val ok = dialogView.findViewById<Button>(R.id.ok)
                    ok.text = getString(R.string.sdx_payment_button_outlined_generic)
                    dialogView.findViewById<TextView>(R.id.textView5).text =
                        getString(R.string.sdx_payment_dialog_error_msg_generic)

                    val alertDialog = dialogBuilder.create()

                    // OK button click listener
                    ok.setOnClickListener {
                        // finish = true is persisted before the activity closes, so later readers
                        // of that preference see it set.
                        SharedPreferencesHelper(this@PayAuthenticationGlobalActivity).save(
                            "finish",
                            true
                        )
                        // Result code 100 tells the calling activity that the card was not active,
                        // and finish() then closes this screen.
                        setResult(100)
                        finish()
                        alertDialog.dismiss()

                    }

                    alertDialog.show()

                }
                // With PIN_VIEW or E_CARD_VIEW stored as true, the wallet manager is connected.
                // The flow then goes on only when viewModelBio.state reaches the Connected branch
                // above. With both flags false, the paying screen is launched directly.
                PayInstructionViewModel.State.VerifyCard -> {


                    if (SharedPreferencesHelper(this@PayAuthenticationGlobalActivity).getBoolean(
                            "PIN_VIEW",
                            false
                        ) || SharedPreferencesHelper(this@PayAuthenticationGlobalActivity).getBoolean(
                            "E_CARD_VIEW",
                            false
                        )
                    ) {

                        viewModelBio.walletManager.connect()
                    } else {
                        PayingActivity.launch(this@PayAuthenticationGlobalActivity)
                    }
                }
                else-> Unit
            }
        }

    }

    /**
     * Applies the shared regular and bold fonts to the texts, and a bold, underlined style to the
     * positive button.
     */
    private fun font() {
        binding.txvPinTitleMsg.font()
        binding.subTitle.fontBold()
        binding.msg3.font()
        binding.onlyPinMsg.font()
        binding.positiveButton.fontBold()
        binding.positiveButton.underline()
    }

    /**
     * Unregisters broadcastReceiver before super.onStop(), mirroring its registration in onStart.
     * This keeps each visible period to one registration, so a result is not routed twice.
     */
    override fun onStop() {
        broadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this@PayAuthenticationGlobalActivity)
                .unregisterReceiver(it)
        }
        super.onStop()
    }
}
