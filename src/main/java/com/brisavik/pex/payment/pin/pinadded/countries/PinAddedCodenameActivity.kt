/*
 * Shows this variant's PIN-added result screen, picks button texts and click routes from three
 * preference flags, and turns a payload from viewModelBio into a secure PIN or PAN display.
 * onCreate binds the layout and the inherited viewModel, then reads CREATE_WALLET, PIN_VIEW and
 * E_CARD_VIEW into fields. After that it registers the click listeners and the payload observer. A
 * click in the PIN or e-card flow shows the loading views and calls connect on the matching view
 * model's walletManager. Each payload that viewModelBio later emits hides those views, starts a
 * 15-second timer and binds a display view.
 */
package com.brisavik.pex.payment.pin.pinadded.countries

import android.os.CountDownTimer
import android.os.Bundle
import android.view.View
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.getActivityInstance
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.extensions.isPanDisplay
import com.brisavik.pex.payment.core.extensions.isPinDisplay
import com.brisavik.pex.payment.databinding.PinAddedPluxeeActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.pin.pinadded.PinAddedActivity
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.PlxCardPanSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.PlxCardPinSecureDisplayView

class PinAddedCodenameActivity : PinAddedActivity() {

    /**
     * Public and lazily inflated: the first access in onCreate creates it, and every later access
     * shares the same view tree.
     */
    val binding: PinAddedPluxeeActivityBinding by lazy { PinAddedPluxeeActivityBinding.inflate(layoutInflater) }
    private var isECardFlow = false
    private var isCreateWalletFlow = false
    private var isPinFlow = false
    private var fromPinScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@PinAddedCodenameActivity
            viewModel = this@PinAddedCodenameActivity.viewModel
        }
        setContentView(binding.root)

        if (SharedPreferencesHelper(this).getBoolean("CREATE_WALLET")) {
            isCreateWalletFlow = true
            binding.apply {
                btnEnrollCard.text = getString(R.string.plx_payment_act_brisavik_pay_ok)
                btnDontEnrollCardPinAdded.visibility = View.GONE
            }
        }

        // Uses the same key string as PinAddedBrazilActivity.PIN_VIEW, written here as a literal.
        if (SharedPreferencesHelper(this).getBoolean("PIN_VIEW")) {
            isPinFlow = true
            binding.apply {
                btnEnrollCard.text = getString(R.string.plx_payment_confirmation_positive_button)
                btnDontEnrollCardPinAdded.text = getString(R.string.plx_payment_confirmation_negative_button)
                btnDontEnrollCardPinAdded.underline()
            }
        }
        // Read last, so when PIN_VIEW and E_CARD_VIEW are both true the button texts come out the
        // same. The click handler still prefers the PIN flow, because it checks isPinFlow first.
        if (SharedPreferencesHelper(this).getBoolean("E_CARD_VIEW")) {
            isECardFlow = true
            binding.apply {
                btnEnrollCard.text = getString(R.string.plx_payment_confirmation_positive_button)
                btnDontEnrollCardPinAdded.text = getString(R.string.plx_payment_confirmation_negative_button)
                btnDontEnrollCardPinAdded.underline()
            }
        }
        listeners()
        bindings()
    }

    private fun bindings() {
        binding.apply {
            // Runs on each payload emission while the activity's lifecycle is at least started.
            // Each run starts its own timer and binds a new display view.
            viewModelBio.payLoad.observe(this@PinAddedCodenameActivity) {
                pgbLoader.visibility = View.GONE
                vwBackgroundLoading.visibility = View.GONE
                vwBackgroundProgressBar.visibility = View.GONE
                // Runs 15000 ms with a 1000 ms tick. Because onTick is empty, only onFinish has an
                // effect: it calls getActivityInstance on this activity 15 seconds after the
                // payload arrived.
                val timerIsFinished = object : CountDownTimer(15000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        this@PinAddedCodenameActivity.getActivityInstance()
                    }
                }
                timerIsFinished.start()
                // PIN display is checked before PAN. If neither applies, onError is called and no
                // display view is bound.
                if (this@PinAddedCodenameActivity.isPinDisplay()) {
                    PlxCardPinSecureDisplayView(this@PinAddedCodenameActivity).bind(it, callback) {
                        viewModelBio.onError()
                    }
                } else if (this@PinAddedCodenameActivity.isPanDisplay()) {
                    PlxCardPanSecureDisplayView(this@PinAddedCodenameActivity).bind(it, callback) {
                        viewModelBio.onError()
                    }
                } else {
                    viewModelBio.onError()
                }
            }
        }
    }


    private fun listeners() {
        binding.apply {
            with(toolbar) {
                setNavigationOnClickListener { quit() }
            }

            btnDontEnrollCardPinAdded.setOnClickListener {
                close(this@PinAddedCodenameActivity)
            }

            // Priority order: create wallet calls close, the PIN flow connects through
            // viewModelBio, the e-card flow connects through viewModelECard, and otherwise the
            // enroll intro screen opens.
            btnEnrollCard.setOnClickListener {
                if (isCreateWalletFlow) close(this@PinAddedCodenameActivity)
                else if (isPinFlow) {
                    pgbLoader.visibility = View.VISIBLE
                    vwBackgroundLoading.visibility = View.VISIBLE
                    vwBackgroundProgressBar.visibility = View.VISIBLE
                    viewModelBio.walletManager.connect()
                } else if (isECardFlow) {
                    // Shows the same three loading views as the PIN branch. The observer in
                    // bindings hides them when viewModelBio.payLoad emits.
                    pgbLoader.visibility = View.VISIBLE
                    vwBackgroundLoading.visibility = View.VISIBLE
                    vwBackgroundProgressBar.visibility = View.VISIBLE
                    viewModelECard.walletManager.connect()
                } else EnrollIntroActivity.launch(this@PinAddedCodenameActivity)
            }
        }
    }

}
