/*
 * Shows the result screen after a PIN is added, adjusting its texts, image and buttons from stored
 * preference flags and intent extras, then routing the primary button into one of several flows.
 * onCreate inflates the binding, calls injectViews, attaches the lifecycle owner and view model,
 * sets the content view, reads the three flags, and then applies fonts, listeners and observers in
 * that order. The flags are fields set in onCreate and read later by the click handler, which
 * closes the screen, shows a loader and connects a wallet manager, or launches the enrollment
 * intro. When viewModelBio delivers a payload, the loader is hidden and a secure display view is
 * picked by isPinDisplay or isPanDisplay, with onError as the fallback.
 */
package com.brisavik.pex.payment.pin.pinadded.countries

import android.os.Bundle
import android.view.View
import com.brisavik.pex.payment.IThemeView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.extensions.isPanDisplay
import com.brisavik.pex.payment.core.extensions.isPinDisplay
import com.brisavik.pex.payment.databinding.PinAddedGlobalActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.pin.pinadded.PinAddedActivity
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardPinSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardSecureDisplayView

/**
 * PinAddedGlobalActivity
 *
 * Activity class for global markets managing the display
 *
 * @constructor Creates activity using base class
 */
class PinAddedGlobalActivity : PinAddedActivity(), IThemeView {

    // Flags for special conditions.
    private var isCreateWalletFlow = false
    /**
     * Set only in onCreate from shared preferences. The enroll button's click handler reads these
     * flags to pick its branch.
     */
    private var isPinFlow = false
    private var isECardFlow = false

    /**
     * Lazy, so inflation waits until first use in onCreate, when layoutInflater is usable, and
     * every later access reuses the same binding.
     */
    private val binding: PinAddedGlobalActivityBinding by lazy {
        PinAddedGlobalActivityBinding.inflate(layoutInflater)
    }

    /**
     * onCreate
     *
     * Standard onCreate but sets up data binding class and lifecycle owner
     *
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Runs before setContentView. It only sets images and text on bound views, which
            // already exist once the binding is inflated.
            injectViews()
            lifecycleOwner = this@PinAddedGlobalActivity
            // Hands the base class's viewModel to the layout, so binding expressions can read it.
            viewModel = this@PinAddedGlobalActivity.viewModel

            setContentView(root)

            //check for flags
            if (SharedPreferencesHelper(this@PinAddedGlobalActivity).getBoolean("CREATE_WALLET")) {
                isCreateWalletFlow = true
                binding.btnEnrollCard.text =
                        getString(R.string.sdx_payment_act_brisavik_pay_ok)
                binding.btnDontEnrollCard.visibility = View.GONE

            }
            // The checks are not exclusive. If CREATE_WALLET and PIN_VIEW are both true, the
            // button ends with the confirmation text but the negative button stays hidden, and the
            // click handler still takes the create-wallet branch.
            if (SharedPreferencesHelper(this@PinAddedGlobalActivity).getBoolean(PIN_VIEW)) {
                isPinFlow = true
                binding.btnEnrollCard.text =
                        getString(R.string.sdx_payment_confirmation_positive_button)
                binding.btnDontEnrollCard.text =
                        getString(R.string.sdx_payment_confirmation_negative_button)
            }
                if (SharedPreferencesHelper(this@PinAddedGlobalActivity).getBoolean(E_CARD_VIEW)) {
                    isECardFlow = true
                    binding.btnEnrollCard.text =
                        getString(R.string.sdx_payment_confirmation_positive_button)
                    binding.btnDontEnrollCard.text =
                        getString(R.string.sdx_payment_confirmation_negative_button)
                }

            // Fonts, listeners and observers are set only after the content view is in place and
            // all flags have been read.
            font()
            listeners()
            bindings()
        }
    }

    /**
     * listeners
     *
     * Add listeners to buttons
     * Intercept back navigation button
     */
    private fun listeners() = binding.apply {

        toolbar.setNavigationOnClickListener { quit() }

        btnDontEnrollCard.setOnClickListener {
            close(this@PinAddedGlobalActivity)
        }

        btnEnrollCard.setOnClickListener {
            // Branch order sets precedence: create-wallet, then PIN, then e-card, then the
            // enrollment intro when no flag is set.
            when {
                isCreateWalletFlow -> {
                    close(this@PinAddedGlobalActivity)
                }
                isPinFlow -> {
                    // The loader and its backgrounds stay visible until the viewModelBio payload
                    // observer in bindings() hides them.
                    pgbLoader.visibility = View.VISIBLE
                    vwBackgroundLoading.visibility = View.VISIBLE
                    vwBackgroundProgressBar.visibility = View.VISIBLE
                    viewModelBio.walletManager.connect()
                }
                isECardFlow -> {
                    pgbLoader.visibility = View.VISIBLE
                    vwBackgroundLoading.visibility = View.VISIBLE
                    vwBackgroundProgressBar.visibility = View.VISIBLE
                    viewModelECard.walletManager.connect()
                }
                else -> EnrollIntroActivity.launch(this@PinAddedGlobalActivity)
            }
        }
    }

    /**
     * bindings
     *
     * Set up bindings for view model to display data from view model properties
     */
    private fun bindings() {

        // payload received
        binding.apply {
            // Tied to the activity's lifecycle, so it only fires while the activity is active.
            // Each emitted payload repeats the hide, toast and display steps.
            viewModelBio.payLoad.observe(this@PinAddedGlobalActivity) { payload ->
                // turn loading off
                pgbLoader.visibility = View.GONE
                vwBackgroundLoading.visibility = View.GONE
                vwBackgroundProgressBar.visibility = View.GONE

                //toast message
                Toaster.show(this@PinAddedGlobalActivity, PAYLOAD_RECEIVED)

                // The PIN check comes first, so if both isPinDisplay and isPanDisplay are true,
                // the PIN display view is used.
                when {
                    this@PinAddedGlobalActivity.isPinDisplay() -> {
                        CardPinSecureDisplayView(this@PinAddedGlobalActivity).apply {
                            // Passes the payload and the base class's callback. The trailing
                            // lambda reports failure through viewModelBio.onError().
                            bind(payload, callback) {
                                viewModelBio.onError()
                            }
                        }
                    }
                    this@PinAddedGlobalActivity.isPanDisplay() -> {
                        CardSecureDisplayView(this@PinAddedGlobalActivity).apply {
                            bind(payload, callback) {
                                viewModelBio.onError()
                            }
                        }
                    }
                    else -> viewModelBio.onError()
                }
            }
        }
    }

    /**
     * font
     *
     * Set the fonts for all applicable views
     */
    private fun font() = binding.apply {
        txvPinTitle.font()
        txvPinAddedTitle.font()
        txvPinAddedSubTitle.font()
        btnEnrollCard.font()
        btnDontEnrollCard.font()
    }

    /**
     * injectViews
     *
     * Sets the result image, and swaps the title and image
     * when the device has no fingerprint sensor.
     */
    override fun injectViews() {
        binding.apply {
            // Sets the default image first, so it stays when there are no extras or NO_SENSOR is
            // false.
            imvBasePinResult.setBackgroundResource(R.drawable.enroll_pin_finger_success)
            intent?.extras?.apply {
                // Bundle.getBoolean returns false for a missing key, so only an explicit true
                // swaps the title and image.
                if (getBoolean(NO_SENSOR))
                {
                    txvPinAddedTitle.text = getString(R.string.sdx_payment_pin_success_sub_title)
                    imvBasePinResult.setBackgroundResource(R.drawable.pin_success_image)
                }
            }
        }
    }

    /**
     * NO_SENSOR is an intent extra key, PIN_VIEW and E_CARD_VIEW are shared preference keys read
     * in onCreate, and PAYLOAD_RECEIVED is the toast text shown when a payload arrives.
     */
    companion object{
        const val NO_SENSOR = "noSensor"
        const val PIN_VIEW = "PIN_VIEW"
        const val E_CARD_VIEW = "E_CARD_VIEW"
        const val AUTH_DECLINED = "auth declined"
        const val ON_ERROR = "On error"
        const val PROCESS_START = "Process start"
        const val PROCESS_SUCCESS = "Process success"
        const val PAYLOAD_RECEIVED = "Payload received"
        const val CUSTUMER_AUTH_PROMPT = "Customer auth prompt"
    }

}
