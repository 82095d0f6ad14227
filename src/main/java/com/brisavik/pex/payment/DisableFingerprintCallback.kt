/*
 * Drives fingerprint deactivation through the wallet manager. When the wallet connects, it checks
 * whether the wallet allows deactivation. If it does, it asks the wallet manager to deactivate
 * using the PIN; if not, it reports an error. A successful async request clears two stored
 * preference flags and reports SDXStatus.Deactivated. Credential, local-authentication,
 * connection, async and provisioning failures all go to onError.
 */
package com.brisavik.pex.payment

import android.content.Context

import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.canDeactivate
import com.brisavik.pex.payment.functions.SDXStatus

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason

class DisableFingerprintCallback(
    private val onError: (String) -> Unit,
    private val context: Context,
    private val onSuccess: (SDXStatus) -> Unit,
    private val methods: SDXPayMethods,
    private val pin: String?
) : WalletManagerCallback {
    override fun onCredentialsRequired(
        reason: CustomerCredentialsRequiredReason,
        error: WelvivikError?,
        paymentCard: Any?
    ) {
        super.onCredentialsRequired(reason, error, paymentCard)
        onError.invoke("Credentials required")
    }

    override fun onLocalAuthenticationError(
        type: CustomerAuthenticationMethodType,
        reason: LocalAuthenticationErrorReason,
        message: String?,
        data: Any?
    ) {
        super.onLocalAuthenticationError(type, reason, message, data)
        onError.invoke("Local authentication error")
    }

    /**
     * This only runs the default behaviour. Completion is signalled by onAsyncRequestSuccess
     * instead.
     */
    override fun onLocalAuthenticationSuccess(
        type: CustomerAuthenticationMethodType,
        secret: Any?
    ) {
        super.onLocalAuthenticationSuccess(type, secret)
    }

    override fun onConnectionError(error: WelvivikError, message: Any?) {
        super.onConnectionError(error, message)
        onError.invoke("Connection error")
    }

    override fun onAsyncRequestSuccess(type: AsyncRequestType, secret: Any?) {
        super.onAsyncRequestSuccess(type, secret)
        // Both flags are saved as false before onSuccess runs, so the caller already sees the
        // updated preferences. A new helper is created for each save.
        SharedPreferencesHelper(context).save("NO_FINGER", false)
        SharedPreferencesHelper(context).save("FINGER_NOT_ALLOWED", false)
        onSuccess.invoke(SDXStatus.Deactivated)
    }

    override fun onAsyncRequestError(type: AsyncRequestType, error: WelvivikError, data: Any?) {
        super.onAsyncRequestError(type, error, data)
        // The SDK error's own message is passed on, unlike the fixed texts used by the other
        // failure paths.
        onError.invoke(error.message)
    }

    override fun onConnectionSuccess(wallet: Wallet, passWord: Any?) {
        super.onConnectionSuccess(wallet, passWord)
        // canDeactivate is an extension on Wallet. When it returns false, no deactivate request is
        // sent and only this error is reported.
        if(wallet.canDeactivate()){
            methods.walletManager.deactivate(pin)
        }else{
            onError.invoke("The status of the specified customer authentication method does not allow deactivation")
        }
    }

    override fun onProvisioningRequired(message: Any?) {
        super.onProvisioningRequired(message)
        onError.invoke("There is no wallet active")
    }
}
