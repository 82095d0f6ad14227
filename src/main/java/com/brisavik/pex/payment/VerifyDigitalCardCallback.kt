/*
 * Once the wallet connects, fetches the digital card for each card in wallet.cards(true) and
 * passes its converted status to result. Connection errors and provisioning requests only call the
 * super implementations, so result never fires for them.
 */
package com.brisavik.pex.payment

import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.domain.SDXCardStatus
import com.brisavik.pex.payment.core.domain.StatusHelper

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet

internal class VerifyDigitalCardCallback(
    private val result: (SDXCardStatus) -> (Unit)
) : WalletManagerCallback {

    override fun onConnectionError(welvivikError: WelvivikError, data: Any?) {
        super.onConnectionError(welvivikError, data)
    }

    override fun onConnectionSuccess(wallet: Wallet, data: Any?) {
        super.onConnectionSuccess(wallet, data)
        // result runs once per card, and not at all when there are none.
        wallet.cards(true).forEach { card ->
            val cardDet = wallet.getDigitalCard(card.value.id)
            result(StatusHelper.convertStatus(cardDet?.status))
        }
    }

    override fun onProvisioningRequired(data: Any?) {
        super.onProvisioningRequired(data)
    }
}
