/*
 * Shows the confirmation screen after a card is provisioned and sends the user on toward payment.
 * onCreate builds the view model, binds the layout, applies fonts and click handlers, and then
 * fills the card preview from values read through SharedPreferencesHelper. The preview takes the
 * last digits, balance, currency, card schema and logo from those saved keys. The proceed button
 * checks NFC support, NFC state, the "PIN VIEW" flag and TapPayHelper before opening
 * PayAuthenticationActivity.
 */
package com.brisavik.pex.payment.payinstructions.successprovisioning.countries

import android.content.Context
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
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.fontBold
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.databinding.AddedSuccessGlobalActivityBinding
import com.brisavik.pex.payment.nfc.nfcNotActivated.NfcNotActivatedActivity
import com.brisavik.pex.payment.nfc.nfcNotSupported.NfcNotSupportedActivity
import com.brisavik.pex.payment.payinstructions.ProvisioningInjector
import com.brisavik.pex.payment.payinstructions.ProvisioningViewModel
import com.brisavik.pex.payment.payinstructions.successprovisioning.SuccessProvisioningActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.squareup.picasso.Picasso

class SuccessProvisioningGlobalActivity : SuccessProvisioningActivity() {

    private val binding by lazy { AddedSuccessGlobalActivityBinding.inflate(layoutInflater) }
    /**
     * Set only in injections(), so it must run before anything reads this property.
     */
    private lateinit var viewModel: ProvisioningViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first because the next binding step reads the lateinit viewModel, which would throw
        // if it were still unset.
        injections()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        font()
        listeners()
        load()
        // Saves the "PROVISIONING_OK" flag as true each time this screen is created.
        SharedPreferencesHelper(this).save("PROVISIONING_OK", true)
        val schema = SharedPreferencesHelper(this).getInt("schema")
        val currency = SharedPreferencesHelper(this).getString("currency")
        // The balance is read only when a currency is stored, so a stored balance with no currency
        // is ignored.
        val balance = if (currency != null) {
            SharedPreferencesHelper(this).getString("balance")
        }else{
            null
        }
        // Without both values the defaults of EMPTY apply, and loadCard leaves the balance text as
        // the layout set it.
        if (currency!=null && balance!=null) {
            loadCard(schema, balance, currency)
        }else{
            loadCard(schema)
        }
        val urlImage = SharedPreferencesHelper(this).getString("URL_IMAGE")
        // A stored image URL takes priority over the logo resource that loadImage looks up.
        if (urlImage!=null) {
            Picasso.get().load(urlImage).into(binding.include.findViewById<ImageView>(R.id.imvCardLogo))
        }else{
            loadImage()
        }
    }

    private fun loadImage() {
        // When no resource is found, the card logo keeps whatever the layout shows.
        val logoImage = this.getLogoProductResourceOrNull()
        logoImage?.let {
            binding.include.findViewById<ImageView>(R.id.imvCardLogo).setImageResource(it)
        }
    }

    /**
     * Picks the badge images by comparing schema with each Schema entry's card value. A schema
     * that matches none of them changes no image.
     */
    private fun loadCard(schema: Int, balance: String = EMPTY, currency: String = EMPTY) {
        if (balance.isNotEmpty() && currency.isNotEmpty()) {
            // For example, balance "25.00" and currency "EUR" show as "25.00 EUR".
            binding.include.findViewById<TextView>(R.id.cardBalance).text = "$balance $currency"
        }
        if (schema == Schema.mastercard.card) {
            binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            binding.include.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.ic_mastercard)
            binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
        } else if (schema == Schema.visa.card) {
            binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            binding.include.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.logo_issuer)
            binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
        } else if (schema == Schema.brisavik.card) {
            binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            // The lower badge is hidden with INVISIBLE rather than GONE, so it still keeps its
            // space in the layout.
            binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
        } else if (schema == Schema.none.card) {
            binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
        }
    }

    /**
     * Does nothing unless "lastDigits" is stored. When it is, the digits replace the placeholder
     * string inside the success message and also fill the card preview.
     */
    private fun load() {
        val lastDigits = SharedPreferencesHelper(this).getString("lastDigits")
        lastDigits?.let {
            binding.txvMsg.text = getString(R.string.sdx_payment_provisioning_success_msg)
                .replace(getString(R.string.sdx_payment_replacable_last_digits), it)
            binding.include.findViewById<TextView>(R.id.txvLastInto).text = it
            val logo = SharedPreferencesHelper(this).getInt("logoIssuer")
            // Only a positive "logoIssuer" value is used as a resource id. Any other value leaves
            // the upper badge's background unchanged.
            if (logo > ZERO) {
                binding.include.findViewById<ImageView>(R.id.rightTop).setBackgroundResource(logo)
            }
        }
    }

    /**
     * The proceed checks run in a fixed order. A missing adapter means the device has no NFC, and
     * a disabled adapter sends the user to turn NFC on. Only after both checks pass does the code
     * look at the stored PIN flag and the tap-to-pay state.
     */
    private fun listeners() {
        binding.btnProcceedToPayment.setOnClickListener {
            val ctx = this as Context

            val adapter = NfcAdapter.getDefaultAdapter(ctx)

            if (adapter == null) {
                Toaster.show(ctx, NFC_NOT_SUPPORTED)
                NfcNotSupportedActivity.launch(this)
            } else if (!adapter.isEnabled) {
                Toaster.show(ctx, NFC_DISABLED)
                Intent(this, NfcNotActivatedActivity::class.java).also { startAct(it) }
            } else {
                // When the "PIN VIEW" flag is set, authentication opens straight away and the
                // TapPayHelper check is skipped. The flag counts as false if it was never saved.
                if (SharedPreferencesHelper(this).getBoolean(PIN_VIEW, false)) {
                    val bundle = Bundle()
                    bundle.putBoolean(FIRST, false)
                    bundle.putInt(FIRST, HUNDRED)
                    PayAuthenticationActivity.launchBundle(this, bundle)
                }else{
                    // When TapPayHelper reports that payment is not ready, the user is shown the
                    // tap-pay error screen instead of authentication.
                    if (!TapPayHelper.isPaymentOk(this)) {
                        Intent(this, TapPayErrorActivity::class.java).also { startAct(it) }
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean(FIRST, false)
                        bundle.putInt(FIRST, HUNDRED)
                        PayAuthenticationActivity.launchBundle(this, bundle)
                    }
                }
            }
        }

        binding.btnNegativeButton.setOnClickListener {
            this.close()
        }

        binding.toolbar10.setNavigationOnClickListener {
            quit()
        }
    }

    private fun font() {
        binding.txvMsg.font()
        binding.txvPinTitleMsg.font()
        binding.txvPinSubTitleMsg.fontBold()
        binding.btnProcceedToPayment.fontBold()
        binding.btnNegativeButton.fontBold()
        binding.btnNegativeButton.underline()
        binding.include.findViewById<TextView>(R.id.cardBalance).fontBold()
    }

    private fun injections() {
        // The factory comes from ProvisioningInjector built with the application, and the view
        // model is obtained through ViewModelProvider scoped to this activity.
        val factory = ProvisioningInjector(application).providesViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(ProvisioningViewModel::class.java)
    }

    /**
     * These keys and messages are shared with the preference reads and the Bundle extras above, so
     * renaming one changes which stored value or extra is used.
     */
    companion object{
        val ZERO = 0
        val HUNDRED = 100
        val EMPTY = ""
        val FIRST = "first"
        val NFC_NOT_SUPPORTED = "NFC not supported"
        val NFC_DISABLED = "NFC disabled"
        val PIN_VIEW = "PIN VIEW"
    }

}
