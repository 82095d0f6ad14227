/*
 * Changes the customer passcode once the wallet has connected. On connection success it builds
 * passcodes from the old and new password strings and asks the inner wallet manager to change the
 * credentials. It then stores the new passcode for later transactions. A successful async request
 * is reported through onSuccess. Async, connection and provisioning failures send fixed messages
 * to onError.
 */
package com.brisavik.pex.payment

import com.brisavik.pex.payment.callback.WalletManagerCallback

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason

class ChangePasswordCallback(
    private val onError: (String) -> Unit,
    private val onSuccess: () -> Unit,
    private val oldPassword: String,
    private val newPassword: String,
    private val methods: SDXPayMethods
) : WalletManagerCallback {
    /**
     * This override and the two local-authentication overrides only run the interface's default
     * behaviour. They report nothing to the caller.
     */
    override fun onCredentialsRequired(
        reason: CustomerCredentialsRequiredReason,
        error: WelvivikError?,
        paymentCard: Any?
    ) {
        super.onCredentialsRequired(reason, error, paymentCard)
    }

    override fun onLocalAuthenticationError(
        type: CustomerAuthenticationMethodType,
        reason: LocalAuthenticationErrorReason,
        message: String?,
        data: Any?
    ) {
        super.onLocalAuthenticationError(type, reason, message, data)
    }

    override fun onLocalAuthenticationSuccess(
        type: CustomerAuthenticationMethodType,
        secret: Any?
    ) {
        super.onLocalAuthenticationSuccess(type, secret)
    }

    override fun onAsyncRequestError(
        type: AsyncRequestType,
        error: WelvivikError,
        data: Any?
    ) {
        super.onAsyncRequestError(type, error, data)
        onError.invoke("Async request error")
    }

    override fun onConnectionError(error: WelvivikError, message: Any?) {
        super.onConnectionError(error, message)
        onError.invoke("Connection error")
    }

    /**
     * Any successful async request counts as success, whatever its type.
     */
    override fun onAsyncRequestSuccess(type: AsyncRequestType, secret: Any?) {
        super.onAsyncRequestSuccess(type, secret)
        onSuccess()
    }

    override fun onConnectionSuccess(wallet: Wallet, data: Any?) {
        super.onConnectionSuccess(wallet, data)
        try {
            // Kotlin's toByteArray encodes both password strings as UTF-8.
            val passcode = CustomerAuthenticationPasscode(oldPassword.toByteArray())
            val new = CustomerAuthenticationPasscode(newPassword.toByteArray())
            methods.walletManager.apply {
                // If the inner walletManager is null, the change is skipped without an error. The
                // new passcode is still set for transactions on the next line.
                walletManager?.changeCredentials(passcode, new)
                setCustomerCredentialsForTransaction(new)
            }
        } catch (e: Exception) {
            // An exception without a message is reported with a generic message.
            onError.invoke(e.message ?: "Change credentials error")
        }
    }

    override fun onProvisioningRequired(message: Any?) {
        super.onProvisioningRequired(message)
        onError.invoke("There is no wallet active")
    }
}
