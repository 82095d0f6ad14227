/*
 * Shows the Brazil-themed provisioning success screen. It fills a card preview from values kept in
 * shared preferences: last digits, issuer logo, schema, balance, currency and an optional logo
 * URL. It also marks provisioning as done in preferences. The proceed button checks NFC and
 * payment readiness in a fixed order before sending the user to payment authentication. Back
 * presses and toolbar navigation go through the inherited quit confirmation, while the negative
 * button closes straight away.
 */
package com.brisavik.pex.payment.payinstructions.successprovisioning.countries

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.TapPayHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.databinding.AddedSuccessBrazilActivityBinding
import com.brisavik.pex.payment.nfc.nfcNotActivated.NfcNotActivatedActivity
import com.brisavik.pex.payment.nfc.nfcNotSupported.NfcNotSupportedActivity
import com.brisavik.pex.payment.payinstructions.ProvisioningInjector
import com.brisavik.pex.payment.payinstructions.ProvisioningViewModel
import com.brisavik.pex.payment.payinstructions.successprovisioning.SuccessProvisioningActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.squareup.picasso.Picasso

class SuccessProvisioningBrazilActivity : SuccessProvisioningActivity() {

    /**
     * This field is separate from the base class's private field. Both are filled through
     * ViewModelProvider with this activity as owner, so they refer to the same stored
     * ProvisioningViewModel.
     */
    private lateinit var viewModel: ProvisioningViewModel

    private val binding: AddedSuccessBrazilActivityBinding by lazy {
        AddedSuccessBrazilActivityBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * ZERO, HUNDRED, EMPTY, FIRST, NFC_NOT_SUPPORTED, NFC_DISABLED and PIN_VIEW are the
         * threshold, bundle value and key, default strings, toast texts and preference key used by
         * load, loadCard and the proceed button.
         */
        val ZERO = 0
        val HUNDRED = 100
        val EMPTY = ""
        val FIRST = "first"
        val NFC_NOT_SUPPORTED = "NFC not supported"
        val NFC_DISABLED = "NFC disabled"
        val PIN_VIEW = "PIN VIEW"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after the base onCreate has already injected its own field; this fills the subclass
        // field, which must be set before binding.viewModel is assigned.
        injections()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        font()
        listeners()
        load()

        // Writes the flag each time this screen is created, after the card texts are set and
        // before the card images are drawn.
        SharedPreferencesHelper(this).save("PROVISIONING_OK", true)

        val cardName = SharedPreferencesHelper(this).getInt("schema")
        val currency = SharedPreferencesHelper(this).getString("currency")
        // The balance is read only when a currency is stored. If either is missing, loadCard gets
        // its empty defaults and the balance text keeps its layout value.
        var cardBalance: String? = null
        currency?.let { cardBalance = SharedPreferencesHelper(this).getString("balance") }
        when {
            currency != null && cardBalance != null -> loadCard(cardName, cardBalance!!, currency)
            else -> loadCard(cardName)
        }

        // A stored logo URL wins and is loaded into imvCardLogo by Picasso. Without one, the
        // product's local logo resource is used, and if that is null the view is left as it is.
        val urlImage =  SharedPreferencesHelper(this).getString("URL_IMAGE")
        if( urlImage != null){
            Picasso.get().load(urlImage).into(binding.include.findViewById<ImageView>(R.id.imvCardLogo))
        }else{
            loadImage()
        }
    }

    private fun loadImage() {
        this.getLogoProductResourceOrNull()?.let { binding.include.findViewById<ImageView>(R.id.imvCardLogo).setImageResource(it)}
    }

    /**
     * The balance is written only when both parts are non-empty, so "150,00" and "BRL" give
     * "150,00 BRL". For every known schema, rightTop gets the same card image. Mastercard and visa
     * also show a logo in rightBottom, while the other two hide it with INVISIBLE, which keeps its
     * layout space. A value matching none of the four leaves both views untouched.
     */
    private fun loadCard(cardName: Int, balance: String = EMPTY, currency: String = EMPTY) {
        if (balance.isNotEmpty() && currency.isNotEmpty())
            binding.include.findViewById<TextView>(R.id.cardBalance).text = "$balance $currency"

        when (cardName) {
            Schema.mastercard.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.ic_mastercard)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
            }
            Schema.visa.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.logo_issuer)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
            }
            Schema.brisavik.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
            Schema.none.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Everything here depends on lastDigits: when it is null, the message, the last-digits text
     * and the issuer background all keep their layout defaults. The placeholder string inside the
     * success message is replaced with the digits. A logoIssuer above zero is used as a drawable
     * resource for rightTop's background, which sits under the image that loadCard sets, so the
     * two do not overwrite each other.
     */
    private fun load() {
        val lastDigits = SharedPreferencesHelper(this).getString("lastDigits")
        lastDigits?.let {
            val newMsg = getString(R.string.sdx_payment_provisioning_success_msg)
                .replace(getString(R.string.sdx_payment_replacable_last_digits), it)
            binding.txvMsg.text = newMsg

            binding.include.findViewById<TextView>(R.id.txvLastInto).text = it

            val logoIssuer = SharedPreferencesHelper(this).getInt("logoIssuer")

            if (logoIssuer > ZERO) {
                binding.include.findViewById<ImageView>(R.id.rightTop)
                    .setBackgroundResource(logoIssuer)
            }
        }
    }

    /**
     * The proceed checks run in a fixed order, and each failure returns after starting one screen:
     * first no NFC adapter, then NFC turned off, then the PIN_VIEW flag. When that flag is true,
     * the user goes straight to payment authentication without the tap-pay check. Only when it is
     * false does TapPayHelper.isPaymentOk choose between the error screen and payment
     * authentication.
     */
    private fun listeners() {
        binding.btnProcceedToPayment.setOnClickListener {
            //check if nfc is available
            val adapters = NfcAdapter.getDefaultAdapter(this)

            if (adapters == null) {
                Toaster.show(this, NFC_NOT_SUPPORTED)
                NfcNotSupportedActivity.launch(this)
                return@setOnClickListener
            }

            if (!adapters.isEnabled) {
                Toaster.show(this, NFC_DISABLED)
                val intent = Intent(this, NfcNotActivatedActivity::class.java)
                startAct(intent)
                return@setOnClickListener
            }

            if(SharedPreferencesHelper(this).getBoolean(PIN_VIEW, false)){
                val bund = Bundle()
                bund.putBoolean(FIRST, false)
                bund.putInt(FIRST, HUNDRED)
               PayAuthenticationActivity.launchBundle(this, bund)
                return@setOnClickListener
            }
            if (!TapPayHelper.isPaymentOk(this)) {
                val intent = Intent(this, TapPayErrorActivity::class.java)
                startAct(intent)
                return@setOnClickListener
            }
            val bund = Bundle()
            bund.putBoolean(FIRST, false)
            bund.putInt(FIRST, HUNDRED)
            PayAuthenticationActivity.launchBundle(this, bund)
        }

        // Closes directly, without the quit alert or the wallet disconnect that the toolbar path
        // goes through.
        binding.btnNegativeButton.setOnClickListener {
            close()
        }

        binding.toolbar10.setNavigationOnClickListener {
            quit()
        }

    }

    private fun font() {
        binding.txvMsg.brazilFont()
        binding.txvPinSubTitleMsg.brazilFontSemiBold()
        binding.btnProcceedToPayment.brazilFontSemiBold()
        binding.btnNegativeButton.brazilFontSemiBold()
        binding.btnNegativeButton.underline()

        // The balance text sits inside the included card layout, so it is found by id rather than
        // through the binding.
        val balance = binding.include.findViewById<TextView>(R.id.cardBalance)
        balance.brazilFontSemiBold()
    }

    private fun injections() {
        val factory = ProvisioningInjector(application).providesViewModelFactory()
        viewModel = ViewModelProvider(this, factory)[ProvisioningViewModel::class.java]
    }
}
