/*
 * Helpers over the wallet SDK for checking a customer's card and handling payment broadcasts.
 * verifyCard finds cards with the issuer-id-or-last-digits matcher and maps the matched card's
 * status to a CardState, while verifyDigitalCard maps a PIN update service status to a
 * DigitalCardState. paymentBroadCast builds a receiver tied to an activity that turns intent
 * extras into toasts and screen launches.
 */
package com.brisavik.pex.payment.walletmanager.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.brisavik.pex.payment.core.common.Once
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.isNotNullOrEmpty
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity

import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.card.Card
import fr.welvivik.sdk.card.CardStatus
import fr.welvivik.sdk.digitalcard.DigitalCard
import fr.welvivik.sdk.digitalcard.DigitalCardServiceStatus

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A card field that fails isNotNullOrEmpty never matches. Example: issuerCardId "A1" and
 * lastDigits "1234", called with only lastDigits "1234": the id clause fails because "A1" differs
 * from null, and the digits clause matches.
 */
fun Card.verifyCardByIssuerIdOrLastDigits(cardId: String? = null, lastDigits: String? = null) : Boolean {
    return (this.issuerCardId.isNotNullOrEmpty() && this.issuerCardId == cardId) || (this.lastDigits.isNotNullOrEmpty() && this.lastDigits == lastDigits)
}

fun DigitalCard.verifyCardByIssuerIdOrLastDigits(cardId: String? = null, lastDigits: String? = null) : Boolean {
    return (this.issuerCardId.isNotNullOrEmpty() && this.issuerCardId == cardId) || (this.lastDigits.isNotNullOrEmpty() && this.lastDigits == lastDigits)
}

/**
 * Each matching card overwrites result, so the last match in iteration order decides. With no
 * match the result is NotProvisioned, so null is never returned.
 */
fun Wallet.verifyCard(cardId: String? = null, lastDigits: String? = null): CardState? {
    var result: CardState? = null
    this.cards(true).forEach { card ->
        if (card.value.verifyCardByIssuerIdOrLastDigits(cardId, lastDigits)) {
            // Unlisted statuses map to Null, which means a card matched but its status is
            // unhandled, unlike NotProvisioned.
            result = when (val status = card.value.status) {
                CardStatus.Active -> CardState.Active(card.value)
                CardStatus.Activating -> CardState.Activating
                CardStatus.Locked -> CardState.Locked
                CardStatus.ActivationRefused,
                CardStatus.ActivationRequired,
                CardStatus.TermsAndConditionsValidationRequired -> CardState.Other(status)
                else -> CardState.Null
            }
        }
    }
    return result ?: CardState.NotProvisioned
}

// Returns null when the PIN update service status cannot be read
fun Wallet.verifyDigitalCard(card: DigitalCard? = null, lastDigits: String? = null) : DigitalCardState? {
    var result: DigitalCardState? = null
    try {
        // A null card, service or status gives a null status, which lands in Other(null).
        val status = card?.pinUpdateService?.status
        when(status){
            // Reaching Active needs a non-null status, so card is non-null here.
            DigitalCardServiceStatus.Active -> { result = DigitalCardState.Active(card!!) }
            else -> result = DigitalCardState.Other(status)
        }
    }catch (exp : Exception) { logErrorWithTag("ERROR", exp.message) }
    // result stays null only when reading the status threw; the exception is logged and not
    // rethrown.
    return result
}

/**
 * Returns false only when a PIN method exists and its remaining count is exactly zero; with no PIN
 * method it returns true. Example: maximum 3 and current 3 gives 0, so false.
 */
fun Wallet.hasRemainingAttempts() : Boolean {
    var otpRemaining = true

    val pinMethod = this.settings().security()?.customerAuthenticationMethods?.value?.get(CustomerAuthenticationMethodType.Pin)
    if (pinMethod != null && pinMethod.maximumAttemptsCount - pinMethod.currentAttemptsCount == 0) {
        otpRemaining = false
    }

    return otpRemaining
}

/**
 * Each call builds a new receiver with its own guards, capturing this activity for toasts and
 * launches.
 */
fun AppCompatActivity.paymentBroadCast() = object : BroadcastReceiver() {
    val activity : AppCompatActivity = this@paymentBroadCast
    private val once = Once()
    // Set by the first done intent, so later done broadcasts to this receiver do nothing.
    var atomicBoolean = AtomicBoolean(false)
    override fun onReceive(context: Context?, intent: Intent?) {
        logInfoWithTag("WALLET NOTIFICATION SERVICE", "Broadcast received")
        // The checks are independent, so one intent runs every matching branch in order: done,
        // error, start, credentialsRequired.
        if ( intent?.getBooleanExtra("done", false) == true && !atomicBoolean.get()) {
            atomicBoolean.set(true)
            toast("Payment request done")
            once.run { startPaySuccess() }
        }
        val errorMessage = intent?.getStringExtra("error")
        // Errors are not guarded, so each error broadcast launches PayErrorActivity again.
        if (errorMessage != null) {
            toast("Transaction error -> -> $errorMessage")
            PayErrorActivity.launch(activity, null)
        }
        if (intent?.getBooleanExtra("start", false) == true) {
            toast("Transaction started")
        }
        if (intent?.getBooleanExtra("credentialsRequired", false) == true) {
            toast("Credentials required")
            val bundle = Bundle()
            bundle.putBoolean("first", false)
            bundle.putInt("first", 100)
            PayAuthenticationActivity.launchBundle(activity, bundle)
        }
    }

    private fun toast(msg : String) {
        Toaster.show(this.activity, msg)
    }

    private fun startPaySuccess() {
        // Forwards the extras of the activity's starting intent, possibly null.
        val bundle = activity.intent?.extras
        logInfoWithTag("WALLET EXTENSIONS", "On activity result")
        PaySuccessActivity.launch(activity, bundle)
    }

}
