/*
 * Shows the Brazil payment success screen. It inflates the binding, wires the buttons, applies
 * fonts, then fills the views from values read through sharedPref. getPrefs passes the stored
 * schema, amount and currency to loadCard, which sets the amount text and the card icons inside
 * the iclPaySuccess include. A card logo is downloaded from a stored URL on a GlobalScope
 * coroutine and posted back to the UI thread. logoJob keeps that coroutine so onDestroy can cancel
 * it.
 */
package com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.brazilFontBold
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.databinding.PaySuccessBrazilActivityBinding
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity

import com.squareup.picasso.Picasso

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import java.io.IOException

class PaySuccessBrazilActivity : PaySuccessActivity() {

    /**
     * Inflated on first access, which is the lifecycleOwner assignment in onCreate.
     */
    private val binding: PaySuccessBrazilActivityBinding by lazy{PaySuccessBrazilActivityBinding.inflate(layoutInflater)}
    /**
     * Set only after a download succeeds, so reading it earlier throws; callers check
     * ::logo.isInitialized first.
     */
    lateinit var logo:Bitmap
    private var logoJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        font()
        getPrefs()
        // The logo is loaded asynchronously and may not be available yet
        if (::logo.isInitialized) {
            binding.include4.findViewById<ImageView>(R.id.imvCardLogo).setImageBitmap(logo)
        }
    }

    override fun onDestroy() {
        // GlobalScope does not end with the activity, so this cancel is the only thing that stops
        // a pending logo download from reaching destroyed views.
        logoJob?.cancel()
        super.onDestroy()
    }

    private fun font(){
        with(binding){
            payMsg.brazilFontBold()
            payMsg4.brazilFontBold()
            payMsg5.brazilFontBold()
            txvPayingWith.brazilFontSemiBold()
            btnOk.brazilFontBold()
            btnAnotherPayment.underline()
        }
    }

    /**
     * OK and the toolbar's back arrow both close the screen, while the underlined link opens
     * PayingActivity for a new payment.
     */
    private fun listeners(){
        with(binding){
            btnOk.setOnClickListener{
                close()
            }
            toolbar7.setNavigationOnClickListener{
                close()
            }
            btnAnotherPayment.setOnClickListener{
                startAct(Intent(this@PaySuccessBrazilActivity, PayingActivity::class.java))
            }
        }
    }

    private fun getPrefs(){
        sharedPref.getString("URL_IMAGE")?.let { urlImg ->
            logoJob = GlobalScope.launch {
                val bitmap = try {
                    // get() blocks the coroutine's thread until the image is fetched and scaled to
                    // 100x45. An IOException gives null, so no logo is set and the screen keeps
                    // its default image.
                    Picasso.get().load(urlImg).resize(100, 45).get()
                } catch (e: IOException) {
                    null
                }
                // Cancelling the job does not interrupt the blocking get(), so the coroutine
                // checks for cancellation only once the download returns.
                if (!isActive) return@launch
                bitmap?.let {
                    runOnUiThread {
                        // The posted block can run after the activity has finished, so it stops
                        // before touching any views.
                        if (isDestroyed) return@runOnUiThread
                        logo = it
                        findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.imvCardLogo).setImageBitmap(logo)
                    }
                }
            }
        }

        val card = sharedPref.getInt("schema")

        val curr = sharedPref.getString("currency")
        // Exactly one loadCard call happens. With currency and amount present, the inner let
        // returns Unit and the elvis is skipped. If either is missing, a let yields null and the
        // run branch sets only the icons. For example, currency "BRL" with no amount gives
        // loadCard(card).
        curr?.let { currency ->
            val amount = sharedPref.getString("amount")
            amount?.let{
                loadCard(card, it, currency)
            }
        } ?: run { loadCard(card) }

        val lastInto = sharedPref.getString("lastDigits")
        lastInto?.let {
            // The "AAAA" placeholder in the string resource is swapped for the stored digits, so
            // "1234" appears in both the label and the include's txvLastInto. With no digits
            // stored, both views keep their layout text.
            val newText = getString(R.string.sdx_payment_pay_bottom_title).replace("AAAA", it)
            findViewById<TextView>(R.id.txvPayingWith).text = newText
            findViewById<View>(R.id.iclPaySuccess).findViewById<TextView>(R.id.txvLastInto).text = it
        }
    }

    /**
     * The empty defaults mean payMsg4 is changed only when both values are given. For example,
     * "150,00" and "BRL" show as "150,00 BRL".
     */
    private fun loadCard(schema: Int, amount:String="", currency:String="") {
        if(amount.isNotEmpty() && currency.isNotEmpty()) findViewById<TextView>(R.id.payMsg4).text = "$amount $currency"
        // The top icon is always the Brisavik card. The bottom one shows the network logo only for
        // mastercard and visa. INVISIBLE keeps its space in the layout. Any other schema value
        // leaves both icons untouched.
        if (schema == Schema.mastercard.card) {
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightTop)
                .setImageResource(R.drawable.ic_brisavik_card)
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightBottom)
                .setImageResource(R.drawable.ic_mastercard)
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightBottom)
                .visibility = View.VISIBLE
        } else if (schema == Schema.visa.card) {
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightTop)
                .setImageResource(R.drawable.ic_brisavik_card)
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightBottom)
                .setImageResource(R.drawable.logo_issuer)
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightBottom)
                .visibility = View.VISIBLE
        } else if (schema == Schema.brisavik.card) {
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightTop)
                .setImageResource(R.drawable.ic_brisavik_card)
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightBottom)
                .visibility = View.INVISIBLE
        } else if (schema == Schema.none.card) {
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightTop)
                .setImageResource(R.drawable.ic_brisavik_card)
            findViewById<View>(R.id.iclPaySuccess).findViewById<ImageView>(R.id.rightBottom)
                .visibility = View.INVISIBLE
        }
    }

}
