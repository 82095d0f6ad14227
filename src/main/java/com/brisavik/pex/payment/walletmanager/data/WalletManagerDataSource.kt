/*
 * Turns the wallet SDK's callback interface into one StateFlow of results. The data source builds
 * a WalletManager that reports back to this object. Each callback logs the event and replaces the
 * flow's value with the matching WalletManagerResult, keeping the SDK's arguments. Observers see
 * only the latest outcome, starting from Initialized, because a StateFlow holds a single value. A
 * successful connection also stores the wallet id in shared preferences.
 */
package com.brisavik.pex.payment.walletmanager.data

import android.content.Context
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WalletManagerDataSource(
     context: Context
) : WalletManagerCallback {

    /**
     * Holds Initialized until the first callback fires, and after that the most recent callback's
     * result.
     */
    private val _walletManagerResult: MutableStateFlow<WalletManagerResult> = MutableStateFlow(
        WalletManagerResult.Initialized)
    val observableWalletManager: StateFlow<WalletManagerResult> = _walletManagerResult

    /**
     * The manager receives this object as its callback, so every override below writes into
     * _walletManagerResult.
     */
    val walletManager = WalletManager(context, this, null)

    /**
     * Error callbacks log through logEntrustCallbackErrors and the others through logInfoWithTag.
     * Every callback, error or not, overwrites the previous result.
     */
    override fun onConnectionError(error: WelvivikError, payload: Any?) {
        logEntrustCallbackErrors("WALLET MANAGER", "On connection error", error.message)
        _walletManagerResult.value = WalletManagerResult.ConnectionError(error, payload)

    }

    override fun onConnectionSuccess(wallet: Wallet, payload: Any?) {
        // When SDXAppPayment.context is null, the whole block is skipped. Then no wallet id is
        // saved and the flow keeps its previous value.
        SDXAppPayment.context?.let {
            val sharedPreferencesHelper = SharedPreferencesHelper(it)
            // Only the wallet id is persisted; the full Wallet and payload go into the flow
            // instead.
            val walletId = wallet.walletId
            sharedPreferencesHelper.saveWalletId(walletId)
            logInfoWithTag("WALLET MANAGER","On connection success $wallet")
            _walletManagerResult.value = WalletManagerResult.ConnectionSuccess(wallet, payload)
        }
    }

    override fun onCredentialsRequired(
        reason: CustomerCredentialsRequiredReason,
        error: WelvivikError?,
        payload: Any?
    ) {
        // error is nullable here, so the logger receives a null message when the reason comes
        // without an error.
        logEntrustCallbackErrors("WALLET MANAGER", "On credentials required", error?.message)
        _walletManagerResult.value = WalletManagerResult.CredentialsRequired(reason, error, payload)
    }

    override fun onProvisioningRequired(payload: Any?) {
        logInfoWithTag("WALLET MANAGER","On provisioning required $payload")
        _walletManagerResult.value = WalletManagerResult.ProvisioningRequired(payload)
    }

    override fun onAsyncRequestSuccess(type: AsyncRequestType, payload: Any?) {
        logInfoWithTag("WALLET MANAGER","On async request success $type")
        _walletManagerResult.value = WalletManagerResult.AsyncRequestSuccess(type, payload)
    }

    override fun onAsyncRequestError(type: AsyncRequestType, error: WelvivikError, payload: Any?) {
        logEntrustCallbackErrors("WALLET MANAGER", "On async request error", error.message)
        // The request type is kept alongside the error so observers can tell which asynchronous
        // request failed.
        _walletManagerResult.value = WalletManagerResult.AsyncRequestError(type, error, payload)
    }

    override fun onLocalAuthenticationSuccess(
        type: CustomerAuthenticationMethodType,
        payload: Any?
    ) {
        logInfoWithTag("WALLET MANAGER","On local auth success $type")
        _walletManagerResult.value = WalletManagerResult.LocalAuthenticationSuccess(type, payload)
    }

    override fun onLocalAuthenticationError(
        type: CustomerAuthenticationMethodType,
        reason: LocalAuthenticationErrorReason,
        issuerBankId: String?,
        payload: Any?
    ) {
        // This callback has no WelvivikError, so the reason name is logged instead.
        logEntrustCallbackErrors("WALLET MANAGER", "On local auth error", reason.name)
        // issuerBankId may be null and is passed into the result unchanged, together with the
        // reason and method type.
        _walletManagerResult.value = WalletManagerResult.LocalAuthenticationError(
            type,
            reason,
            issuerBankId,
            payload
        )
    }
}
