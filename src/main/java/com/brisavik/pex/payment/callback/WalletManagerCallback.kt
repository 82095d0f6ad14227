/*
 * Supplies default bodies for the SDK's WalletManagerCallback methods, so an implementer overrides
 * only the ones it needs. Successes and provisioning requests are only logged with a tag.
 * Connection, async-request, local-authentication and credentials-required failures go to the
 * error logger with the SDK error's message or the reason's name. The only side effect beyond
 * logging is on connection success, which stores the wallet id in shared preferences when
 * SDXAppPayment.context is set.
 */
package com.brisavik.pex.payment.callback

import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason

interface WalletManagerCallback : fr.welvivik.sdk.WalletManagerCallback {

    override fun onProvisioningRequired(context: Any?) {
        logInfoWithTag(tag = "ON PROVISIONING REQUIRE", message = "On provisioning required")
    }

    override fun onAsyncRequestError(
        requestType: AsyncRequestType,
        welvivikError: WelvivikError,
        context: Any?
    ) {
        // Async request errors use the same tag as connection errors, so the logs tell the two
        // apart only by their message.
        logEntrustCallbackErrors(
            tag = "ON CONNECTION ERROR",
            message = "On async request error",
            entrustError = welvivikError.message
        )
    }

    /**
     * The request type and context are ignored, so every async success logs the same line.
     */
    override fun onAsyncRequestSuccess(requestCode: AsyncRequestType, context: Any?) {
        logInfoWithTag(tag = "ON ASYNC REQUEST SUCCESS", message = "On async request success")
    }

    override fun onConnectionError(welvivikError: WelvivikError, context: Any?) {
        logEntrustCallbackErrors(
            tag = "ON CONNECTION ERROR",
            message = "On connection error",
            entrustError = welvivikError.message
        )
    }

    override fun onConnectionSuccess(wallet: Wallet, context: Any?) {
        // With no context set, the wallet id is not saved, and the success is still logged.
        SDXAppPayment.context?.let {
            SharedPreferencesHelper(context = it).saveWalletId(wallet.walletId)
        }
        logInfoWithTag(tag = "ON CONNECTION SUCCESS", message = "On connection success")
    }

    override fun onLocalAuthenticationError(
        method: CustomerAuthenticationMethodType,
        reason: LocalAuthenticationErrorReason,
        credentialMethod: String?,
        context: Any?
    ) {
        // Logs the enum name of the failure reason; the authentication method and credential
        // method are not logged.
        logEntrustCallbackErrors(
            tag = "ON LOCAL AUTHENTICATION ERROR",
            message = "On local auth error",
            entrustError = reason.name
        )
    }

    override fun onLocalAuthenticationSuccess(
        method: CustomerAuthenticationMethodType,
        context: Any?
    ) {
        logInfoWithTag(tag = "ON LOCAL AUTHENTICATION SUCCESS", message = "On local auth success")
    }

    override fun onCredentialsRequired(
        reason: CustomerCredentialsRequiredReason,
        welvivikError: WelvivikError?,
        context: Any?
    ) {
        // welvivikError is nullable here, so the logged error message may be null.
        logEntrustCallbackErrors(
            tag = "ON CREDENTIALS REQUIRED",
            message = "On credentials required",
            entrustError = welvivikError?.message
        )
    }
}
