package com.brisavik.pex.payment.cardenrollment.success

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.TapPayHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.core.extensions.getLogoProductUrlOrNull
import com.brisavik.pex.payment.databinding.CardEnrollmentSuccessPluxeeActivityBinding
import com.brisavik.pex.payment.nfc.nfcNotActivated.NfcNotActivatedActivity
import com.brisavik.pex.payment.nfc.nfcNotSupported.NfcNotSupportedActivity
import com.brisavik.pex.payment.payinstructions.successprovisioning.SuccessProvisioningActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.squareup.picasso.Picasso

/**
 * The Pluxee (CODENAME theme) screen after a card was enrolled: it shows the card from the stored
 * enrolment values (last digits, balance, scheme, product logo), marks the provisioning done, and
 * goes on to pay (through the NFC and tap-and-pay checks the other success screens make) or closes.
 */
class CardEnrollmentSuccessPluxeeActivity : SuccessProvisioningActivity() {

    private val binding by lazy { CardEnrollmentSuccessPluxeeActivityBinding.inflate(layoutInflater) }
    private val prefs by lazy { SharedPreferencesHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        prefs.save("PROVISIONING_OK", true)
        showCard()
        listeners()
    }

    private fun card(): View = binding.iclComponent

    private fun showCard() {
        prefs.getString("lastDigits")?.let {
            card().findViewById<TextView>(R.id.txvLastInto)?.text = "****  ****  **** $it"
        }
        val currency = prefs.getString("currency")
        val balance = prefs.getString("balance")
        if (!currency.isNullOrEmpty() && !balance.isNullOrEmpty()) {
            card().findViewById<TextView>(R.id.balance)?.text = balance
            card().findViewById<TextView>(R.id.currency)?.text = currency
        }
        val logo = card().findViewById<ImageView>(R.id.imvCardLogoEnrollment)
        val url = this.getLogoProductUrlOrNull()
        if (url != null && logo != null) {
            Picasso.get().load(url).resize(100, 45).into(logo)
        } else {
            this.getLogoProductResourceOrNull()?.let { logo?.setImageResource(it) }
        }
        val scheme = card().findViewById<ImageView>(R.id.rightBottom) ?: return
        when (prefs.getInt("schema")) {
            Schema.mastercard.card -> {
                scheme.setImageResource(R.drawable.plx_ic_master_card)
                scheme.visibility = View.VISIBLE
            }
            Schema.visa.card -> {
                scheme.setImageResource(R.drawable.plx_ic_visa)
                scheme.visibility = View.VISIBLE
            }
            else -> scheme.visibility = View.INVISIBLE
        }
    }

    private fun listeners() {
        binding.btnAction.setOnClickListener { goToPay() }
        binding.btnSecondAction.setOnClickListener { close(this) }
        binding.toolbar.setNavigationOnClickListener { quit() }
    }

    private fun goToPay() {
        val adapter = NfcAdapter.getDefaultAdapter(this)
        when {
            adapter == null -> NfcNotSupportedActivity.launch(this)
            !adapter.isEnabled -> startAct(this, Intent(this, NfcNotActivatedActivity::class.java))
            !prefs.getBoolean(PIN_VIEW, false) && !TapPayHelper.isPaymentOk(this) ->
                startAct(this, Intent(this, TapPayErrorActivity::class.java))
            else -> PayAuthenticationActivity.launchBundle(this, Bundle().apply { putInt(FIRST, HUNDRED) })
        }
    }

    private companion object {
        const val PIN_VIEW = "PIN VIEW"
        const val FIRST = "first"
        const val HUNDRED = 100
    }
}
