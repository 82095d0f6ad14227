/*
 * Shows the card chosen for payment and sends the user on once a payment broadcast arrives. On
 * create it sets a provisioning flag in shared preferences and binds the view model. It then draws
 * the card face from the stored schema, balance, currency and logo, and registers observers on the
 * view model and the wallet manager before connecting the wallet. When the wallet connects, the
 * stored card id or last digits pick the card: its token last digits fill the labels, and its
 * status may open a locked or activating dialog. From onStart to onStop a local broadcast receiver
 * handles done, error and credentials-required actions by starting the matching screen.
 */
package com.brisavik.pex.payment.payinstructions.paying.countries

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavik.pex.payment.IThemeView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.getCardByIdCardOrByLastDigits
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.databinding.PayingGlobalActivityBinding
import com.brisavik.pex.payment.pay.presentation.view.countries.payerror.PayErrorGlobalActivity
import com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess.PaySuccessGlobalActivity
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payment.presentation.view.countries.PayAuthenticationGlobalActivity
import com.squareup.picasso.Picasso
import fr.welvivik.sdk.card.CardStatus
import fr.welvivik.sdk.card.emvapplication.HceEmvApplication

/**
 * Shows the card about to be used for payment, connects the Welvivik wallet to fill in its digits
 * and status, and sends the user on when a payment broadcast arrives.
 */
open class PayingGlobalActivity : PayingActivity(), IThemeView {

    /**
     * Set to true by each of the three dialog methods just before their dialog is built.
     */
    private var alerted = false

    /**
     * Inflated on first access, which happens in onCreate before setContentView; every later
     * access reuses the same binding and so the same views.
     */
    val binding by lazy {
        PayingGlobalActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created with this activity as context on first use, which is the observer registration in
     * walletManagerObserver.
     */
    private val walletManager: ISDXWelvivikWalletManager by lazy {
        SDXWelvivikWalletManager(this)
    }

    /**
     * The order matters: the layout must be set before the prefs fill its views, and observers run
     * last so the wallet is connected only after its state observer exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Writes the flag as true every time this screen is created, before anything else reads
        // preferences here.
        SharedPreferencesHelper(this).save("isProvisioning", true)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        injectViews()

        getPrefs()

        listeners()

        // Also connects the wallet, so it must come after the views are ready to receive the
        // card's digits.
        observers()
    }

    override fun injectViews() {
        binding.imvPay.setBackgroundResource(R.drawable.pay_image)
    }

    /**
     * Registered here and unregistered in onStop, so payment broadcasts are handled only while the
     * screen is started.
     */
    override fun onStart() {
        super.onStart()

        IntentFilter("com.brisavik.pex.payment.done").also {
            it.addAction("com.brisavik.pex.payment.error")
            it.addAction("com.brisavik.pex.payment.credentialsRequired")
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, it)
        }
    }

    /**
     * Both the close icon and the not-this-card button end the screen the same way.
     */
    private fun listeners() {

        binding.imvClose.setOnClickListener {
            close(this)
        }

        binding.btnNotThisCard.setOnClickListener {
            close(this)
        }
    }

    /**
     * Empty default strings leave the balance label as the layout defines it. For example balance
     * "12.50" and currency "EUR" make the label visible with the text "12.50 EUR".
     */
    private fun loadCard(schema: Int, balance: String = "", currency: String = "") {

        if (balance.isNotEmpty() && currency.isNotEmpty()) {
            binding.include.findViewById<TextView>(R.id.cardBalance).visibility = View.VISIBLE
            binding.include.findViewById<TextView>(R.id.cardBalance).text =
                "$balance $currency"
        }

        // Mastercard and Visa show a lower logo and a matching flag. Brisavik and none hide both
        // with INVISIBLE, which keeps their space in the layout. A schema value matching no branch
        // leaves the images as inflated.
        when (schema) {

            Schema.mastercard.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.ic_mastercard)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
                binding.imvRightCardFlag.setImageResource(R.drawable.ic_mastercard)
            }

            Schema.visa.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.logo_issuer)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
                binding.imvRightCardFlag.setImageResource(R.drawable.logo_issuer)
            }

            Schema.brisavik.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
                binding.imvRightCardFlag.visibility = View.INVISIBLE
            }

            Schema.none.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
                binding.imvRightCardFlag.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Most states are only logged; ConnectionSuccess is the one branch that reads the wallet and
     * changes the screen.
     */
    private fun walletManagerObserver() {

        walletManager.state.observe(this@PayingGlobalActivity) { state ->

            when (state) {

                SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "OnLocalAuthSuccess")
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On local auth error",
                        state.reason
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    logInfoWithTag("PAY INSTRUCTION", "OnProvisioningReq")
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On async request error",
                        state.message
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On connection error",
                        state.error
                    )
                }

                SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "OnAsyncReqSuccess")
                }

                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "OnConnectionSuccess")

                    // Reads the same two preference keys as the VerifyCard branch in observers, so
                    // both paths look up the same card.
                    val cardId = SharedPreferencesHelper(this).getString("CARD_ID")
                    val lastDigits =
                        SharedPreferencesHelper(this).getString("lastDigits")

                    // If neither the id nor the last digits match a card, the lookup yields null
                    // and nothing below runs: no labels change and no status dialog appears.
                    state.wallet.getCardByIdCardOrByLastDigits(cardId, lastDigits)
                        ?.let { card ->

                            card.issuerCardId?.let { issuerCardId ->
                                logInfoWithTag(
                                    "PAY INSTRUCTION ISSUER",
                                    issuerCardId
                                )
                            }

                            card.bin?.let { bin ->
                                logInfoWithTag("PAY INSTRUCTION BIN", bin)
                            }

                            // The group count is logged again inside the loop, so it appears once
                            // for each group.
                            val groups = card.groups().values

                            groups.forEach { group ->

                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS SIZE",
                                    groups.size.toString()
                                )

                                group.cardId?.let { cardId ->
                                    logInfoWithTag(
                                        "PAY INSTRUCTION GROUPS CARD ID",
                                        cardId
                                    )
                                }

                                group.defaultEmvApplicationId?.let { defaultEmvApplicationId ->
                                    logInfoWithTag(
                                        "PAY INSTRUCTION GROUPS DEFAULT EMV APP ID",
                                        defaultEmvApplicationId
                                    )
                                }

                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS ID",
                                    group.id
                                )

                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS LABEL",
                                    group.label
                                )

                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS IS CREDIT",
                                    group.isCredit.toString()
                                )

                                group.nextTransactionEmvApplicationId?.let { nextTransactionEmvApplicationId ->
                                    logInfoWithTag(
                                        "PAY INSTRUCTION GROUPS NEXT TRANSACTION EMV APP",
                                        nextTransactionEmvApplicationId
                                    )
                                }
                            }

                            // Applications of the first non-credit group
                            val emvApplications =
                                groups.firstOrNull { !it.isCredit }
                                    ?.emvApplications()
                            // When no group is non-credit, emvApplications is null and this loop
                            // does nothing.
                            emvApplications?.values?.forEach { emvApplication ->

                                emvApplication.cardId?.let { cardId ->
                                    logInfoWithTag(
                                        "PAY INSTRUCTION APP CARD ID",
                                        cardId
                                    )
                                }

                                // These values are logged only when the application has a group
                                // id, and the value logged under GROUPS ID is the application's
                                // own id.
                                emvApplication.emvApplicationGroupId?.let { emvApplicationGroupId ->
                                    logInfoWithTag(
                                        "PAY INSTRUCTION GROUPS ID",
                                        emvApplication.id
                                    )

                                    logInfoWithTag(
                                        "PAY INSTRUCTION GROUPS STATUS",
                                        emvApplication.status.name
                                    )

                                    logInfoWithTag(
                                        "PAY INSTRUCTION GROUPS TYPE",
                                        emvApplication.type.name
                                    )
                                }
                            }

                            // Only the first application of the chosen group is used. The cast
                            // requires it to be an HceEmvApplication; any other type throws
                            // ClassCastException here.
                            emvApplications
                                ?.values
                                ?.firstOrNull()
                                ?.let { app ->
                                    app as HceEmvApplication
                                    logInfoWithTag("WELVIVIK CARD", "Last Digits | " + app.tokenLastDigits)
                                    // View updates go through runOnUiThread so the labels are
                                    // changed on the main thread.
                                    runOnUiThread {
                                        binding.txvLastInto2.text = app.tokenLastDigits

                                        // With card last digits "1234" and token last digits
                                        // "5678", each XXXX in the template becomes 1234 and each
                                        // YYYY becomes 5678. If the card has no last digits, name
                                        // is null and the message text is cleared.
                                        val name = card.lastDigits?.let {
                                            getString(R.string.sdx_payment_pay_bottom_msg)
                                                .replace("XXXX", it)
                                                .replace("YYYY", app.tokenLastDigits)
                                        }
                                        binding.txvPayMsg.text = name
                                        binding.include.findViewById<TextView>(R.id.txvLastInto).text =
                                            card.lastDigits
                                    }
                                } ?: logErrorWithTag(
                                "WELVIVIK CARD",
                                "Error to retrieve token last digits"
                            )

                            // Checked after the labels are filled. Locked and Activating each open
                            // their own dialog; every other status leaves the screen as it is.
                            when (card.status) {
                                CardStatus.Locked -> {
                                    locked()
                                }

                                CardStatus.Activating -> {
                                    activating()
                                }

                                else -> {}
                            }
                        }
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On credentials required",
                        state.error
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Registers the view-model observer first, then the wallet observer, and connects the wallet
     * last so that its connection state is observed.
     */
    private fun observers() {

        viewModel.state.observe(this) { state ->
            when (state) {
                PayInstructionViewModel.State.VerifyCard -> {
                    val cardId = SharedPreferencesHelper(this).getString("CARD_ID")
                    val lastDigits =
                        SharedPreferencesHelper(this).getString("lastDigits")

                    // Either stored key alone is enough to report the card to the view model; only
                    // when both are null is nothing sent.
                    if (cardId != null || lastDigits != null) {
                        logInfoWithTag("UPDATED", "Card found")

                        viewModel.cardUpdated(cardId, lastDigits, false)
                    } else {
                        logInfoWithTag("UPDATED", "Card not found")
                    }
                }

                // Shows a short message and leaves the screen open.
                PayInstructionViewModel.State.ErrorToValidate -> {
                    Toaster.show(this, "Validation error, try again")
                }

                PayInstructionViewModel.State.CardNotActive -> {
                    // Opens the dialog that cannot be cancelled and whose button closes the
                    // screen.
                    showErrorDialog()
                }

                else -> {}
            }
        }


        // The observer must exist before connect() so that the connection outcome is handled.
        walletManagerObserver()
        walletManager.connect()
    }

    /**
     * Applies the shared font helper to every text on this screen, including the two labels inside
     * the included card layout, and underlines the not-this-card button.
     */
    fun font() {

        binding.txvPayTitle.font()
        binding.txvPayMsg.font()
        binding.txvBrisavikPayTitle.font()
        binding.txvLastInto2.font()
        binding.btnNotThisCard.font()
        binding.include.findViewById<TextView>(R.id.cardBalance).font()
        binding.include.findViewById<TextView>(R.id.txvLastInto).font()

        binding.btnNotThisCard.underline()
    }

    /**
     * Fallback used when no logo URL is stored; if the helper finds no resource, the logo set by
     * the layout stays.
     */
    private fun loadImage() {

        this.getLogoProductResourceOrNull()?.let {
            binding.include.findViewById<ImageView>(R.id.imvCardLogo).setImageResource(it)
        }
    }

    /**
     * A balance is shown only when both currency and balance are stored. If currency is present
     * but balance is missing, the inner let yields null, so the elvis branch draws the card
     * without a balance, exactly as when currency is missing.
     */
    private fun getPrefs() {

        val schema = SharedPreferencesHelper(this).getInt("schema")
        SharedPreferencesHelper(this).getString("currency")?.let { currency ->
            SharedPreferencesHelper(this).getString("balance")?.let { balance ->
                loadCard(schema, balance, currency)
            }
        } ?: loadCard(schema)

        // A stored URL is loaded with Picasso, resized to 100 by 45 pixels, into the card logo;
        // without a URL the local product logo is used.
        SharedPreferencesHelper(this).getString("URL_IMAGE")
            ?.let { urlLogoCard ->
                Picasso.get().load(urlLogoCard).resize(100, 45)
                    .into(binding.include.findViewById<ImageView>(R.id.imvCardLogo))
            } ?: loadImage()
    }

    /**
     * Each handled action starts a different screen through startAct. Done and error pass
     * hasContext as true, while credentials-required passes first as false. Unknown actions are
     * ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            when (intent.action) {
                "com.brisavik.pex.payment.done" -> {
                    // This local intent shadows the received one; from here on only the new intent
                    // is used.
                    val intent =
                        Intent(applicationContext, PaySuccessGlobalActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("hasContext", true)
                    intent.putExtras(bundle)
                    startAct(this@PayingGlobalActivity, intent)
                }

                "com.brisavik.pex.payment.error" -> {
                    val intent =
                        Intent(applicationContext, PayErrorGlobalActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("hasContext", true)
                    intent.putExtras(bundle)
                    startAct(this@PayingGlobalActivity, intent)
                }

                "com.brisavik.pex.payment.credentialsRequired" -> {
                    val intent = Intent(
                        applicationContext, PayAuthenticationGlobalActivity::class.java
                    )

                    val bundle = Bundle()
                    bundle.putBoolean("first", false)
                    intent.putExtras(bundle)
                    startAct(this@PayingGlobalActivity, intent)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user can only leave through its button. The button
     * closes the screen and then dismisses the dialog.
     */
    private fun showErrorDialog() {

        alerted = true

        val builder = AlertDialog.Builder(this)

        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.error_dialog, null)

        builder.setView(dialogLayout)
        val btnContinue = dialogLayout.findViewById<Button>(R.id.ok)
        btnContinue.text =
            getString(R.string.sdx_payment_button_outlined_generic)
        val txtMessage = dialogLayout.findViewById<TextView>(R.id.textView5)
        txtMessage.text =
            getString(R.string.sdx_payment_dialog_error_msg_generic)
        val dialog = builder.create()
        dialog.setCancelable(false)
        btnContinue.setOnClickListener {
            close(this)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Unlike the generic error dialog, this one also sets a title and can be cancelled, which
     * leaves the screen open. The button still closes the screen.
     */
    private fun locked() {

        alerted = true

        val builder = AlertDialog.Builder(this)

        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.error_dialog, null)

        builder.setView(dialogLayout)
        val btnContinue = dialogLayout.findViewById<Button>(R.id.ok)
        btnContinue.text =
            getString(R.string.sdx_payment_button_outlined_locked)
        val txtMessage = dialogLayout.findViewById<TextView>(R.id.textView5)
        txtMessage.text =
            getString(R.string.sdx_payment_dialog_error_msg_locked)
        val txtTitle = dialogLayout.findViewById<TextView>(R.id.textView)
        txtTitle.text = getString(R.string.sdx_payment_dialog_error_title_locked)
        val dialog = builder.create()
        dialog.setCancelable(true)
        btnContinue.setOnClickListener {
            close(this)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Built like the locked dialog, with the activating texts: it has a title, can be cancelled,
     * and its button closes the screen.
     */
    private fun activating() {

        alerted = true

        val builder = AlertDialog.Builder(this)

        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.error_dialog, null)

        builder.setView(dialogLayout)
        val btnContinue = dialogLayout.findViewById<Button>(R.id.ok)
        btnContinue.text =
            getString(R.string.sdx_payment_button_outlined_activating)
        val txtMessage = dialogLayout.findViewById<TextView>(R.id.textView5)
        txtMessage.text =
            getString(R.string.sdx_payment_dialog_error_msg_activating)
        val txtTitle = dialogLayout.findViewById<TextView>(R.id.textView)
        txtTitle.text = getString(R.string.sdx_payment_dialog_error_title_activating)
        val dialog = builder.create()
        dialog.setCancelable(true)
        btnContinue.setOnClickListener {
            close(this)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Unregisters before super.onStop(), ending the broadcast handling that started in onStart.
     */
    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onStop()
    }
}
