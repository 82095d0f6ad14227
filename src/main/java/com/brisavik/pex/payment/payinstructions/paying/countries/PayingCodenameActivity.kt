/*
 * Shows a payment-in-progress screen that looks up the stored card once the wallet connects, logs
 * its groups and debit EMV applications, writes the card's and token's last digits into the
 * message, and opens a dialog when the card is locked or activating. onCreate binds the layout to
 * the inherited viewModel, then observers() watches the view-model state, subscribes to wallet
 * states through start() and only after that calls walletManager.connect(). Both the view-model
 * flow and the wallet flow find the card through the "CARD_ID" and "lastDigits" values read from
 * SharedPreferencesHelper. While the activity is started, a local broadcast receiver turns done,
 * error and credentials-required actions into launches of the success, error or authentication
 * screens.
 */
package com.brisavik.pex.payment.payinstructions.paying.countries

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.getCardByIdCardOrByLastDigits
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.PayingPluxeeActivityBinding
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import fr.welvivik.sdk.card.CardStatus
import fr.welvivik.sdk.card.emvapplication.HceEmvApplication

/**
 * Extends PayingActivity and uses the viewModel it inherits. Three dialog methods share the
 * error_dialog layout and differ only in their texts and in whether they can be cancelled.
 */
class PayingCodenameActivity : PayingActivity() {

    /**
     * Lazy, so the layout is inflated on first access in onCreate, before setContentView uses
     * binding.root.
     */
    val binding: PayingPluxeeActivityBinding by lazy {
        PayingPluxeeActivityBinding.inflate(layoutInflater)
    }
    /**
     * Lazy, so the wallet manager is created the first time start() observes its state.
     */
    private val walletManager: ISDXWelvivikWalletManager by lazy {
        SDXWelvivikWalletManager(this)
    }
    /**
     * Set to true by each of the three dialog methods just before its dialog is built.
     */
    private var alerted:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes isProvisioning as true every time the screen is created, before any view setup.
        SharedPreferencesHelper(this).save("isProvisioning", true)
        // Setting the lifecycle owner lets the layout's binding expressions observe LiveData on
        // viewModelPluxee.
        binding.lifecycleOwner = this
        binding.viewModelPluxee = viewModel
        setContentView(binding.root)
        // Must run after setContentView: the wallet callbacks write to binding views, and
        // listeners() looks views up with findViewById.
        observers()
        listeners()
    }

    override fun onStart() {
        super.onStart()
        // Each of the three actions matches a branch in broadcastReceiver. Registration lasts from
        // onStart to onStop, so broadcasts sent while the screen is stopped are not received.
        val filter = IntentFilter("com.brisavik.pex.payment.done")
        filter.addAction("com.brisavik.pex.payment.error")
        filter.addAction("com.brisavik.pex.payment.credentialsRequired")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, filter)
    }

    private fun listeners() {
        // Tapping either the message text or the toolbar calls close with this activity.
        this.findViewById<TextView>(R.id.txvMsg).setOnClickListener {
            close(this@PayingCodenameActivity)
        }

        this.findViewById<Toolbar>(R.id.toolbar).setOnClickListener {
            close(this@PayingCodenameActivity)
        }
    }

    private fun start() {
        // Observed with the activity as lifecycle owner. Most states are only logged;
        // ConnectionSuccess is the only state that changes the UI.
        walletManager.state.observe(this) { sdxWelvivikWalletState ->
            when (sdxWelvivikWalletState) {
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "OnLocalAuthSuccess")
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION", "On local auth error", sdxWelvivikWalletState.reason
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    logInfoWithTag("PAY INSTRUCTION", "OnProvisioningReq")
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On async request error",
                        sdxWelvivikWalletState.message
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION", "On connection error", sdxWelvivikWalletState.error
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "OnAsyncReqSuccess")
                }

                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "OnConnectionSuccess")
                    // Both stored values go to getCardByIdCardOrByLastDigits, and either may be
                    // null. A null card skips every step below, so the message and the dialogs
                    // stay untouched.
                    val cardId = SharedPreferencesHelper(this).getString("CARD_ID")
                    val lastDigits = SharedPreferencesHelper(this).getString("lastDigits")
                    val mCard = sdxWelvivikWalletState.wallet.getCardByIdCardOrByLastDigits(
                        cardId, lastDigits
                    )
                    if (mCard != null) {
                        mCard.issuerCardId?.apply {
                            logInfoWithTag("PAY INSTRUCTION ISSUER", this)
                        }
                        mCard.bin?.apply {
                            logInfoWithTag("PAY INSTRUCTION BIN", this)
                        }
                        // The size is logged inside the loop, so two groups log "2" twice.
                        val groups = mCard.groups().values
                        groups.forEach { group ->
                            logInfoWithTag(
                                "PAY INSTRUCTION GROUPS SIZE",
                                groups.size.toString()
                            )
                            group.cardId?.apply {
                                logInfoWithTag("PAY INSTRUCTION GROUPS CARD ID", this)
                            }
                            group.defaultEmvApplicationId?.apply {
                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS DEFAULT EMV APP ID",
                                    this
                                )
                            }
                            logInfoWithTag("PAY INSTRUCTION GROUPS ID", group.id)
                            logInfoWithTag("PAY INSTRUCTION GROUPS LABEL", group.label)
                            logInfoWithTag(
                                "PAY INSTRUCTION GROUPS IS CREDIT",
                                group.isCredit.toString()
                            )
                            group.nextTransactionEmvApplicationId?.apply {
                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS NEXT TRANSACTION EMV APP",
                                    this
                                )
                            }
                        }
                        // applications of the first non-credit (debit) group
                        val appsDebit = groups.firstOrNull { !it.isCredit }?.emvApplications()?.values
                        // appsDebit is null when there are no groups or every group is credit, and
                        // then nothing is logged.
                        appsDebit?.forEach { debitApp ->
                            debitApp.cardId?.apply {
                                logInfoWithTag("PAY INSTRUCTION APP CARD ID", this)
                            }
                            // The id, status and type are logged only when the application has a
                            // group id. The id reuses the groups id tag.
                            debitApp.emvApplicationGroupId?.apply {
                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS ID",
                                    debitApp.id
                                )
                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS STATUS",
                                    debitApp.status.name
                                )
                                logInfoWithTag(
                                    "PAY INSTRUCTION GROUPS TYPE",
                                    debitApp.type.name
                                )
                            }
                        }
                        // Only the first debit application is used. The cast throws
                        // ClassCastException if that application is not an HceEmvApplication.
                        val hceDebitApp = appsDebit?.firstOrNull()
                        if (hceDebitApp != null) {
                            val app = hceDebitApp as HceEmvApplication
                            logInfoWithTag("WELVIVIK CARD", "Last Digits | ${app.tokenLastDigits}")
                            // Runs the text update on the main thread, because the view is changed
                            // from inside the wallet callback.
                            runOnUiThread {
                                // XXXX in the template becomes the card's last digits and YYYY the
                                // token's; card 1234 and token 5678 put those digits in those
                                // spots. If the card's lastDigits is null, let yields null and the
                                // text is set to null.
                                binding.txvPayingMsg.text =
                                    mCard.lastDigits?.let { ld ->
                                        getString(R.string.plx_payment_msg)
                                            .replace("XXXX", ld)
                                            .replace("YYYY", app.tokenLastDigits)
                                    }
                            }
                        } else logErrorWithTag("WELVIVIK CARD", "Error to retrieve token last digits")
                        // The status check runs whether or not a debit token was found. Locked and
                        // Activating each open their own dialog; any other status opens none.
                        if(mCard.status == CardStatus.Locked){
                            locked()
                        }else if(mCard.status == CardStatus.Activating){
                            activating()
                        }
                    }
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On credentials required",
                        sdxWelvivikWalletState.error
                    )
                }
                else -> {}
            }
        }
    }

    private fun observers() {
        // The observer is registered before start() and connect(), so the view-model and wallet
        // flows run side by side.
        viewModel.state.observe(this) { state ->
            when (state) {
                PayInstructionViewModel.State.VerifyCard -> {
                    val cardId = SharedPreferencesHelper(this).getString("CARD_ID")
                    val lastDigits = SharedPreferencesHelper(this).getString("lastDigits")
                    // The update is skipped only when both keys are missing. A single stored value
                    // is enough to call cardUpdated, with false as its third argument.
                    if (cardId == null && lastDigits == null) {
                        logInfoWithTag("UPDATED", "Card not found")
                    } else {
                        logInfoWithTag("UPDATED", "Card found")
                        // updating the card
                        viewModel.cardUpdated(cardId, lastDigits, false)
                    }
                }

                // The toast uses a fixed English text, not a string resource.
                PayInstructionViewModel.State.ErrorToValidate -> Toaster.show(
                    this, "Validation error, try again"
                )
                PayInstructionViewModel.State.CardNotActive -> showErrorDialog()
                else -> {}
            }
        }
        // Wallet states are observed before connect() starts the connection.
        start()

        walletManager.connect()
    }

    /**
     * Uses the generic button and message texts and leaves the layout's title unchanged.
     */
    private fun showErrorDialog() {
        alerted = true
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.error_dialog, null)
        dialogBuilder.setView(dialogView)

        val ok = dialogView.findViewById<Button>(R.id.ok)
        ok.text = getString(R.string.sdx_payment_button_outlined_generic)

        val msg = dialogView.findViewById<TextView>(R.id.textView5)
        msg.text = getString(R.string.sdx_payment_dialog_error_msg_generic)

        val dialog = dialogBuilder.create()
        // Not cancelable, so only the ok button closes it, and that button also calls close on the
        // activity.
        dialog.setCancelable(false)
        ok.setOnClickListener {
            close(this)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shown when the card status is Locked, with the locked title, message and button texts.
     */
    private fun locked() {
        alerted = true
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.error_dialog, null)
        dialogBuilder.setView(dialogView)

        val ok = dialogView.findViewById<Button>(R.id.ok)
        ok.text = getString(R.string.sdx_payment_button_outlined_locked)

        val msg = dialogView.findViewById<TextView>(R.id.textView5)
        msg.text = getString(R.string.sdx_payment_dialog_error_msg_locked)

        val title = dialogView.findViewById<TextView>(R.id.textView)
        title.text = getString(R.string.sdx_payment_dialog_error_title_locked)

        val dialog = dialogBuilder.create()
        // Cancelable, so back or an outside tap dismisses it without calling close; only ok closes
        // the activity.
        dialog.setCancelable(true)
        ok.setOnClickListener {
            close(this)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same as locked() but with the activating texts. It is shown for CardStatus.Activating and is
     * also cancelable.
     */
    private fun activating() {
        alerted = true
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.error_dialog, null)
        dialogBuilder.setView(dialogView)

        val ok = dialogView.findViewById<Button>(R.id.ok)
        ok.text = getString(R.string.sdx_payment_button_outlined_activating)

        val msg = dialogView.findViewById<TextView>(R.id.textView5)
        msg.text = getString(R.string.sdx_payment_dialog_error_msg_activating)

        val title = dialogView.findViewById<TextView>(R.id.textView)
        title.text = getString(R.string.sdx_payment_dialog_error_title_activating)

        val dialog = dialogBuilder.create()
        dialog.setCancelable(true)
        ok.setOnClickListener {
            close(this)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each action builds a fresh Bundle and passes it to the screen it launches. Error and done
     * set hasContext to true; credentialsRequired sets first to false.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.brisavik.pex.payment.error" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("hasContext", true)
                    // The same bundle is also merged into the received intent's extras before the
                    // launch.
                    intent.putExtras(bundle)
                    PayErrorActivity.launch(this@PayingCodenameActivity, bundle)
                }

                "com.brisavik.pex.payment.done" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("hasContext", true)
                    intent.putExtras(bundle)
                    PaySuccessActivity.launch(this@PayingCodenameActivity, bundle)
                }

                "com.brisavik.pex.payment.credentialsRequired" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("first", false)
                    intent.putExtras(bundle)
                    PayAuthenticationActivity.launchBundle(this@PayingCodenameActivity, bundle)
                }
            }
        }
    }

    override fun onStop() {
        // Unregisters before super.onStop, the counterpart of the registration in onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onStop()
    }
}
