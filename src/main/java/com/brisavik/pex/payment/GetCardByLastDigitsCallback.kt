/*
 * Finds the first card in the connected wallet whose last digits match and passes the SDK Card to
 * the caller without converting it. It follows the same flow as GetCardByIdCallback: the wallet id
 * is saved on connection, and failures become Error values. The codes are 2004 for no match, 2002
 * when provisioning is required and the SDK reason for connection errors. No credentials-required
 * handler is overridden here, so that event gets the interface's default handling.
 */
package com.brisavik.pex.payment

import android.content.Context

import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.methods.Error
import com.brisavik.pex.payment.walletmanager.extensions.verifyCardByIssuerIdOrLastDigits

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.card.Card

class GetCardByLastDigitsCallback(
    private val error: (Error) -> Unit,
    private val context: Context,
    private val lastDigits: String,
    private val success: (Card) -> Unit
) : WalletManagerCallback {
    override fun onConnectionSuccess(
        wallet: Wallet,
        p1: Any?
    ) {
        SharedPreferencesHelper(context).saveWalletId(wallet.walletId)
        val lastDigits = lastDigits
        val success = success
        wallet.cards(true).let { hashMap ->
            var cardFound = false
            for (card in hashMap) {
                // Here the issuer id is null and lastDigits fills the second position, the reverse
                // of the by-id lookup.
                if (card.value.verifyCardByIssuerIdOrLastDigits(
                        null,
                        lastDigits
                    )
                ) {
                    // The first matching card triggers success and ends the loop.
                    success.invoke(card.value); cardFound = true
                    break
                }
            }
            if (!cardFound) error.invoke(Error(2004, "Card not found"))
        }
    }

    override fun onProvisioningRequired(p0: Any?) {
        super.onProvisioningRequired(p0)
        error.invoke(Error(2002, "There is no wallet active"))
    }

    override fun onConnectionError(welvivikError: WelvivikError, p1: Any?) {
        super.onConnectionError(welvivikError, p1)
        // Reason 2005 gets the same localized by-id string as in GetCardByIdCallback, and any
        // other reason passes the SDK message through.
        if (welvivikError.reason == 2005) {
            this.error.invoke(
                Error(
                    welvivikError.reason,
                    context.getString(R.string.sdx_payment_get_card_by_id_wallet_error)
                )
            )
        } else {
            this.error.invoke(
                Error(
                    welvivikError.reason,
                    welvivikError.message
                )
            )
        }
    }
}
