/*
 * Shows a payment success screen and fills it from values saved in shared preferences. onCreate
 * attaches the click listeners, sets a default logo and text styling, and sets the content view.
 * Only then does it call getPrefs, because getPrefs and loadCard find views on the activity
 * itself. getPrefs may download a remote logo in a coroutine, fills the amount and balance through
 * loadCard, and shows the last card digits. loadCard picks the card images from the stored schema
 * integer.
 */
package com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.globalFontBold
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductOrEmpty
import com.brisavik.pex.payment.databinding.PaySuccessV2ActivityBinding
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.squareup.picasso.Picasso
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PaySuccessGlobalActivity : PaySuccessActivity() {

    /**
     * Starts as the product logo set in onCreate. It is replaced by the downloaded bitmap when the
     * download succeeds, or reset to the product logo when the download throws.
     */
    lateinit var logo: Bitmap

    /**
     * The binding is inflated on first use, which happens in listeners() before setContentView.
     * The same instance's root then becomes the content, so the listeners sit on the views that
     * are shown.
     */
    private val binding: PaySuccessV2ActivityBinding by lazy {
        PaySuccessV2ActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listeners()
        logo = getLogoProductOrEmpty()
        font()
        with(binding) {
            lifecycleOwner = this@PaySuccessGlobalActivity
        }

        // This must come before getPrefs, since findViewById on the activity only finds views in
        // the content that has been set.
        setContentView(binding.root)
        getPrefs()
    }

    private fun font() {
        binding.payMsg2.font()
        binding.payMsg4.globalFontBold()
        binding.payMsg5.globalFontBold()
        binding.txvPayingWith.globalFontBold()
        binding.btnOk.globalFontBold()
        binding.btnAnotherPayment.underline()
    }

    private fun listeners() {
        binding.btnOk.setOnClickListener {
            this.close()
        }

        binding.toolbar7.setNavigationOnClickListener {
            this.close()
        }

        binding.btnAnotherPayment.setOnClickListener {
            PayingActivity.launch(this)
        }
    }

    private fun getPrefs() {
        sharedPref.getString("URL_IMAGE")?.let { url ->
            GlobalScope.launch {
                try {
                    // Picasso's get() blocks until the image loads, which is why it runs in the
                    // coroutine. The bitmap is resized to 100 by 45 pixels, and the view update is
                    // posted back with runOnUiThread.
                    Picasso.get().load(url).resize(100, 45).get()?.let {
                        logo = it
                        runOnUiThread {
                            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.imvCardLogo)
                                .setImageBitmap(logo)
                        }
                    }
                } catch (e: Exception) {
                    // Fall back to the stored product logo
                    logo = getLogoProductOrEmpty()
                }

            }

        }

        // The nested lets yield null when currency, amount or balance is missing, so the elvis
        // branch calls loadCard with only the schema. Either way, loadCard runs once.
        val schema = sharedPref.getInt("schema")
        // Amounts are only shown when currency, amount and balance are all stored
        sharedPref.getString("currency")?.let { currency ->
            sharedPref.getString("amount")?.let { amount ->
                sharedPref.getString("balance")?.let { balance ->
                    loadCard(schema, amount, balance, currency)
                }
            }
        } ?: loadCard(schema)

        sharedPref.getString("lastDigits")?.let {
            // The resource text holds the placeholder "AAAA". For stored digits "1234", that text
            // becomes the same text with "1234" in its place, and the digits also go into the card
            // layout.
            var txvPayingWith = getString(R.string.sdx_payment_pay_bottom_title)
            txvPayingWith = txvPayingWith.replace("AAAA", "$it")
            findViewById<TextView>(R.id.txvPayingWith).text = txvPayingWith
            findViewById<View>(R.id.iclPaySuccess).findViewById<TextView>(R.id.txvLastInto).text = it
        }
    }

    /**
     * The defaults are empty strings, so loadCard(schema) changes only the card images. Amount and
     * balance are written only when all three values are non-empty. For example, amount "50.00"
     * with currency "USD" shows "50.00 USD".
     */
    private fun loadCard(schema: Int, amount: String = "", balance: String = "", currency: String = "") {
        if (amount.isNotEmpty() && currency.isNotEmpty() && balance.isNotEmpty()) {
            findViewById<TextView>(R.id.payMsg4).text = "$amount $currency"
            findViewById<View>(R.id.iclPaySuccess).findViewById<TextView>(R.id.cardBalance).text =
                "$balance $currency"
        }
        // Each listed schema sets the same top-right drawable. Two schemas show a brand logo at
        // the bottom right. The other two make it INVISIBLE, which keeps its space in the layout.
        // A schema matching no case leaves both images as they are.
        when (schema) {
            Schema.mastercard.card -> {
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightTop)
                    .setImageResource(R.drawable.ic_brisavik_card)
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.ic_mastercard)
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE

            }
            Schema.visa.card -> {
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightTop)
                    .setImageResource(R.drawable.ic_brisavik_card)
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.logo_issuer)
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE

            }
            Schema.brisavik.card -> {
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightTop)
                    .setImageResource(R.drawable.ic_brisavik_card)
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
            Schema.none.card -> {
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightTop)
                    .setImageResource(R.drawable.ic_brisavik_card)
                binding.iclPaySuccess.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
        }
    }
}
