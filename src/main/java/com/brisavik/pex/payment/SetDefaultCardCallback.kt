/*
 * Once the wallet connection succeeds, makes the card with the given id the wallet's default and
 * reports the outcome through one of two lambdas. A connection error or a provisioning-required
 * signal is passed to the error lambda as text.
 */
package com.brisavik.pex.payment

import com.brisavik.pex.payment.callback.WalletManagerCallback

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet

internal class SetDefaultCardCallback(
    private val cardId: String,
    private val success: () -> Unit,
    private val error: (String) -> Unit
) : WalletManagerCallback {
    override fun onConnectionSuccess(wallet: Wallet, data: Any?) {
        super.onConnectionSuccess(wallet, data)
        try {
            wallet.setDefaultCard(cardId)
            success.invoke()
        } catch (e: Exception) {
            // An exception without a message reports nothing, so neither lambda runs.
            e.message?.let {
                error.invoke(it)
            }
        }
    }

    override fun onConnectionError(welvivikError: WelvivikError, data: Any?) {
        super.onConnectionError(welvivikError, data)
        welvivikError.message.let { error.invoke(it) }
    }


    override fun onProvisioningRequired(data: Any?) {
        super.onProvisioningRequired(data)
        error.invoke("There is no wallet active")
    }
}
