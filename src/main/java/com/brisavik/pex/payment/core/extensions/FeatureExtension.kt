/*
 * Starts the card SDK's secure PIN change flow from any Activity and sends the user to a result
 * screen. Six string resources label the three prompts: current PIN, new PIN and new PIN
 * confirmation. The SDK reports back through an OperationCallback. Success opens
 * CardPinUpdateSuccess. An SDK error, or an exception thrown while starting the flow, opens
 * CardPinUpdateFailed. Each of these paths finishes the calling activity right after launching the
 * next screen.
 */
package com.brisavik.pex.payment.core.extensions

import android.app.Activity
import android.content.Intent

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.pin.cardpinupdate.CardPinUpdateFailed
import com.brisavik.pex.payment.pin.cardpinupdate.CardPinUpdateSuccess

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.digitalcard.DigitalCard
import fr.welvivik.sdk.digitalcard.SecurePinInput
import fr.welvivik.sdk.util.OperationCallback

fun Activity.updatePin(card: DigitalCard) {
    val currentPinTitle = getString(R.string.plx_change_card_pin_current_pin_title)
    val currentPinSubtitle = getString(R.string.plx_change_card_pin_current_pin_subtitle)
    val newPinTitle = getString(R.string.plx_change_card_pin_new_pin_title)
    val newPinSubtitle = getString(R.string.plx_change_card_pin_new_pin_subtitle)
    val newPinConfirmationTitle = getString(R.string.plx_change_card_pin_new_pin_confirmation_title)
    val newPinConfirmationSubtitle = getString(R.string.plx_change_card_pin_new_pin_confirmation_subtitle)
    try {
        logInfoWithTag("PIN UPDATE SERVICE", "UPDATE PIN")
        // If the card has no pinUpdateService, the ?. skips the call, so no screen is opened and
        // the activity is not finished.
        card.pinUpdateService?.updatePin(
            this, SecurePinInput(
                SecurePinInput.CurrentPinInputProperties(
                    currentPinTitle,
                    currentPinSubtitle
                ),
                SecurePinInput.NewPinInputProperties(
                    newPinTitle,
                    newPinSubtitle,
                    newPinConfirmationTitle,
                    newPinConfirmationSubtitle
                )
            ), object : OperationCallback<Void> {
                override fun onSuccess(result: Void?) {
                    val intent = Intent(this@updatePin, CardPinUpdateSuccess::class.java)
                    startActivity(intent)
                    finish()
                }

                override fun onError(error: WelvivikError) {
                    logErrorWithTag("UPDATE PIN ERROR", error.message)
                    val intent = Intent(this@updatePin, CardPinUpdateFailed::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        )
    } catch (e: Exception) {
        // Handles failures thrown before the SDK takes over, which never reach onError.
        logErrorWithTag("UPDATE PIN ERROR", e.message)
        val intentFailed = Intent(this, CardPinUpdateFailed::class.java)
        startActivity(intentFailed)
        finish()
    }
}
