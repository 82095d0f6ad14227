/*
 * Looks up one card in the connected wallet by issuer card id and hands it to the caller as an
 * SDXCard. On connection the wallet id is stored in preferences before the wallet's cards are
 * scanned. Other outcomes become Error values with fixed codes: 2004 when nothing matches, 2002
 * when provisioning is required and 2008 when credentials are required. Connection errors carry
 * the SDK reason as their code.
 */
package com.brisavik.pex.payment

import android.content.Context

import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.domain.SDXCard
import com.brisavik.pex.payment.core.domain.StatusHelper
import com.brisavik.pex.payment.methods.Error
import com.brisavik.pex.payment.walletmanager.extensions.verifyCardByIssuerIdOrLastDigits

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason

class GetCardByIdCallback(
    private val error: (Error) -> Unit,
    private val context: Context,
    private val cardId: String,
    private val success: (SDXCard) -> Unit
) : WalletManagerCallback {
    override fun onConnectionSuccess(
        wallet: Wallet,
        p1: Any?
    ) {
        // The wallet id is saved before the search, so it is stored even when no card matches.
        SharedPreferencesHelper(context).saveWalletId(wallet.walletId)
        val cardId = cardId
        val success = success
        wallet.cards(true).let { hashMap ->
            var cardFound = false
            for (card in hashMap) {
                // cardId goes in the issuer-id position, with null for last digits. The loop has
                // no break, so each matching card invokes success, and cardFound only keeps the
                // not-found error from firing.
                if (card.value.verifyCardByIssuerIdOrLastDigits(cardId, null)
                ) {
                    success.invoke(
                        SDXCard(
                            status = StatusHelper.convertStatus(card.value.status),
                            id = card.value.id,
                            bin = card.value.bin,
                            lastDigits = card.value.lastDigits,
                            isProvisioned = card.value.isProvisioned,
                            expiryDate = card.value.expiryDate,
                            issuerCardId = card.value.issuerCardId
                        )
                    ); cardFound = true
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

        // Only reason 2005 has its message replaced by the localized resource string. The reason
        // is kept as the Error code in both branches, so callers can still tell the cases apart.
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

    override fun onCredentialsRequired(
        reason: CustomerCredentialsRequiredReason,
        welvivikError: WelvivikError?,
        obj: Any?
    ) {
        super.onCredentialsRequired(reason, welvivikError, obj)
        error.invoke(Error(2008, "The wallet needs validation"))
    }
}
