/*
 * Turns wallet connection and asynchronous request events into fingerprint-activation results for
 * the caller. Once the wallet connects, activation with the stored pin is attempted only if
 * wallet.canActivate() returns true. A later asynchronous success writes two preference flags and
 * reports Activated. Every failure path reaches the caller as a plain string through the error
 * lambda, and success is reported only from the asynchronous success handler.
 */
package com.brisavik.pex.payment

import android.content.Context

import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.canActivate
import com.brisavik.pex.payment.functions.SDXStatus

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet

class EnableFingerprintCallback(
    private val context: Context,
    private val success: (SDXStatus) -> Unit,
    private val error: (String) -> Unit,
    private val methods: SDXPayMethods,
    private val pin: String
) : WalletManagerCallback {
    override fun onConnectionSuccess(wallet: Wallet, p1: Any?) {
        super.onConnectionSuccess(wallet, p1)
        val error = error
        val pin = pin
        if (wallet.canActivate()) {
            try {
                // If activate throws at once, the exception message is passed to error, with a
                // fallback text when that message is null; nothing reaches success from this
                // block.
                methods.walletManager.activate(pin)
            } catch (e: Exception) {
                error(e.message ?: "Fingerprint activation error")
            }
        } else error("The status of the specified customer authentication method does not allow activation")
    }

    override fun onAsyncRequestSuccess(requestCode: AsyncRequestType, p1: Any?) {
        super.onAsyncRequestSuccess(requestCode, p1)
        // Both flags are set to true here, while IsFingerprintActivatedCallback sets the same two
        // keys to false on its own asynchronous success.
        SharedPreferencesHelper(context).save("NO_FINGER", true)
        SharedPreferencesHelper(context).save("FINGER_NOT_ALLOWED", true)
        success.invoke(SDXStatus.Activated)
    }

    override fun onAsyncRequestError(
        requestCode: AsyncRequestType,
        welvivikError: WelvivikError,
        p2: Any?
    ) {
        super.onAsyncRequestError(requestCode, welvivikError, p2)
        val errorResult = this.error
        errorResult.invoke(welvivikError.message)
    }

    override fun onConnectionError(welvivikError: WelvivikError, p1: Any?) {
        super.onConnectionError(welvivikError, p1)
        val errorResult = this.error
        errorResult.invoke(welvivikError.message)
    }

    override fun onProvisioningRequired(p0: Any?) {
        super.onProvisioningRequired(p0)
        error.invoke("There is no wallet active")
    }
}
