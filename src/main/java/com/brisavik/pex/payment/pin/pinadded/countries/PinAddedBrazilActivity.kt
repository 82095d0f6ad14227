/*
 * Shows the Brazil variant of the PIN-added result screen and picks its button route from flags
 * read when the activity is created. onCreate inflates the layout and binds the inherited
 * viewModel. It then reads the CREATE_WALLET and PIN_VIEW preference flags and the NO_SENSOR
 * intent extra, which set the image, the button texts and the negative button's visibility. The
 * two flags are stored in fields that the click handler from listeners checks later, so they must
 * be read before listeners is called.
 */
package com.brisavik.pex.payment.pin.pinadded.countries

import android.os.Bundle
import android.view.View
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.PinAddedBrazilActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.pin.pinadded.PinAddedActivity

class PinAddedBrazilActivity : PinAddedActivity() {

    /**
     * Inflated lazily on first use in onCreate; later accesses reuse the same binding, so the root
     * set as content and the views the listeners touch are one tree.
     */
    private val binding: PinAddedBrazilActivityBinding by lazy { PinAddedBrazilActivityBinding.inflate(layoutInflater) }

    private var isCreateWalletFlow = false
    private var isPinFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets LiveData used in the layout's data binding update
            // the views while the activity is active.
            lifecycleOwner = this@PinAddedBrazilActivity
            viewModel = this@PinAddedBrazilActivity.viewModel
        }
        setContentView(binding.root)
        // Default result image. The NO_SENSOR check below replaces it, so this call must stay
        // before that check.
        binding.imvBasePinResult.setBackgroundResource(R.drawable.enroll_pin_finger_success)

        if (SharedPreferencesHelper(this).getBoolean("CREATE_WALLET")) {
            isCreateWalletFlow = true
            binding.btnEnrollCard.text = getString(R.string.sdx_payment_act_brisavik_pay_ok)
            binding.btnDontEnrollCard.visibility = View.GONE
        }

        // Checked after CREATE_WALLET. If both flags are true, these texts overwrite the OK text,
        // but the negative button stays hidden and the click handler still takes the create-wallet
        // branch first.
        if (SharedPreferencesHelper(this).getBoolean(PIN_VIEW)) {
            isPinFlow = true
            binding.apply {
                btnEnrollCard.text = getString(R.string.sdx_payment_pin_added_positive_button)
                btnDontEnrollCard.text = getString(R.string.sdx_payment_pin_added_negative_button)
            }
        }

        intent?.extras?.apply {
            if (getBoolean(NO_SENSOR)) {
                binding.imvBasePinResult.setBackgroundResource(R.drawable.pin_success_image)
            }
        }
        listeners()
        font()
    }

    private fun listeners() {
        binding.apply {
            with(toolbar) {
                setNavigationOnClickListener { quit() }
            }

            btnDontEnrollCard.setOnClickListener {
                close(this@PinAddedBrazilActivity)
            }

            // Branch order sets priority: create wallet calls close, then the PIN flow connects,
            // and otherwise the enroll intro screen is launched.
            btnEnrollCard.setOnClickListener {
                if (isCreateWalletFlow) close(this@PinAddedBrazilActivity)
                else if (isPinFlow) {
                    // The three loading views are made visible before connect is called.
                    pgbLoader.visibility = View.VISIBLE
                    vwBackgroundLoading.visibility = View.VISIBLE
                    vwBackgroundProgressBar.visibility = View.VISIBLE
                    viewModelBio.walletManager.connect()
                } else EnrollIntroActivity.launch(this@PinAddedBrazilActivity)
            }
        }
    }

    private fun font() {
        binding.apply {
            txvPinAddedTitle.brazilFontSemiBold()
            txvPinAddedSubTitle.brazilFont()
            btnEnrollCard.brazilFontSemiBold()
            btnDontEnrollCard.brazilFontSemiBold()
        }
    }

    companion object {
        /**
         * PIN_VIEW is read here as a preference key, while NO_SENSOR is read as an intent extra
         * key.
         */
        const val PIN_VIEW = "PIN_VIEW"
        const val NO_SENSOR = "noSensor"
        const val AUTH_DECLINED = "auth declined"
        const val PROCESS_SUCCESS = "Process success"
        const val ON_ERROR = "On error"
    }
}
