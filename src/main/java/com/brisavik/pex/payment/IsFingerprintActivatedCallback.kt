/*
 * Reports whether fingerprint authentication is on for the connected wallet, and treats the
 * success of an asynchronous request as deactivation. The connection handler answers from
 * wallet.fingerprintActivated() and does not touch preferences. The asynchronous success handler
 * clears the two flags that EnableFingerprintCallback sets and then reports Deactivated.
 */
package com.brisavik.pex.payment

import android.content.Context

import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.fingerprintActivated
import com.brisavik.pex.payment.functions.SDXStatus

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet

class IsFingerprintActivatedCallback(
    private val error: (String) -> Unit,
    private val context: Context,
    private val success: (SDXStatus) -> Unit
) : WalletManagerCallback {
    override fun onConnectionSuccess(wallet: Wallet, p1: Any?) {
        super.onConnectionSuccess(wallet, p1)
        val success = success
        if (wallet.fingerprintActivated()) {
            success.invoke(SDXStatus.Activated)
        } else {
            success.invoke(SDXStatus.Deactivated)
        }
    }

    override fun onProvisioningRequired(p0: Any?) {
        super.onProvisioningRequired(p0)
        error.invoke("There is no wallet active")
    }

    override fun onConnectionError(welvivikError: WelvivikError, p1: Any?) {
        super.onConnectionError(welvivikError, p1)
        // The SDK error is replaced by a fixed text here, unlike the asynchronous error handler
        // below, which forwards the SDK message.
        error.invoke("Connection error")
    }

    override fun onAsyncRequestSuccess(requestCode: AsyncRequestType, p1: Any?) {
        super.onAsyncRequestSuccess(requestCode, p1)
        // Both keys go back to false, the opposite of what EnableFingerprintCallback writes after
        // activation.
        SharedPreferencesHelper(context).save("NO_FINGER", false)
        SharedPreferencesHelper(context).save("FINGER_NOT_ALLOWED", false)
        success.invoke(SDXStatus.Deactivated)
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
}
