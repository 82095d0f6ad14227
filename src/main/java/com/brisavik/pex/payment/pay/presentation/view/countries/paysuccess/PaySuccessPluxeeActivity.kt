/*
 * Shows a second payment success screen. onCreate attaches close and another-payment listeners and
 * sets the content view, then getPrefs fills the card logo and the last digits from stored
 * preferences. The logo comes from a stored URL through Picasso, or otherwise from a product logo
 * resource. Each time the window gains focus, a check animation plays.
 */
package com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.isNotNullOrEmpty
import com.brisavik.pex.payment.core.extensions.getLogoProductOrEmpty
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.databinding.PaySuccessPluxeeActivityBinding
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.squareup.picasso.Picasso

class PaySuccessPluxeeActivity : PaySuccessActivity() {

    lateinit var logo: Bitmap

    /**
     * The binding is inflated lazily on first use in listeners(), and its root is then set as the
     * content view.
     */
    private val binding: PaySuccessPluxeeActivityBinding by lazy {
        PaySuccessPluxeeActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listeners()
        logo = getLogoProductOrEmpty()
        with(binding) {
            lifecycleOwner = this@PaySuccessPluxeeActivity
        }

        setContentView(binding.root)
        getPrefs()

    }

    private fun listeners() {
        binding.btnOk.setOnClickListener {
            this.close()
        }

        binding.toolbar.setNavigationOnClickListener {
            this.close()
        }

        binding.txvAnotherPayment.setOnClickListener {
            PayingActivity.launch(this)
        }
    }

    private fun getPrefs() {
        SharedPreferencesHelper(this).apply {
            // The fallback to loadImage runs only when URL_IMAGE is missing. A stored but empty
            // URL makes the let return normally, so neither source is used and the layout's
            // default image stays.
            getString("URL_IMAGE")?.let {
                if (it.isNotNullOrEmpty()) {
                    // into() loads asynchronously and sets the image on the view itself, so no
                    // coroutine or UI thread hop is needed here.
                    Picasso.get().load(it).into(
                        binding.includeSuccess.findViewById<ImageView>(R.id.imvCardLogo)
                    )
                }
            } ?: kotlin.run {
                loadImage()
            }
        }

        sharedPref.getString("lastDigits")?.let {
            var txvPayingWith = getString(R.string.plx_payment_success_last_digits)
            // The placeholder "AAAA" in the resource text is replaced by the stored digits.
            txvPayingWith = txvPayingWith.replace("AAAA", "$it")
            findViewById<View>(R.id.includeSuccess).findViewById<TextView>(R.id.txvSuccessLastDigits).text =
                txvPayingWith
        }
    }

    private fun loadImage() {
        // When no resource is available, the image view is left unchanged.
        getLogoProductResourceOrNull()?.let {
            findViewById<View>(R.id.includeSuccess).findViewById<ImageView>(R.id.imvCardLogo).setImageResource(it)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus can be gained more than once, for example when returning from another screen, so
        // the animation replays each time.
        if (hasFocus) {
            checkAnimation()
        }
    }

    private fun checkAnimation() {
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).apply {
            setAnimation(R.raw.plx_anim_icon_check_filled)
            playAnimation()
        }
    }
}
