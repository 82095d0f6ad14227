/*
 * Reduces a wallet connection attempt to one of three WalletStatus values. A connected wallet
 * gives Active, a required provisioning gives NotActive, and any connection error gives Locked,
 * whatever its reason. Only the connected case also saves the wallet id to preferences.
 */
package com.brisavik.pex.payment

import android.content.Context

import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.WalletStatus

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet

internal class GetWalletStatusCallback(
    private val result: (WalletStatus) -> Unit,
    private val context: Context
) : WalletManagerCallback {
    override fun onConnectionSuccess(
        wallet: Wallet,
        p1: Any?
    ) {
        SharedPreferencesHelper(context).saveWalletId(wallet.walletId)
        result.invoke(WalletStatus.Active)
    }

    override fun onProvisioningRequired(p0: Any?) {
        super.onProvisioningRequired(p0)
        result.invoke(WalletStatus.NotActive)
    }

    override fun onConnectionError(welvivikError: WelvivikError, p1: Any?) {
        super.onConnectionError(welvivikError, p1)
        result.invoke(WalletStatus.Locked)
    }
}
