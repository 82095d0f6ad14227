/*
 * Wraps the SDK WalletManager so the app can start connections, pass credentials and turn device
 * biometrics on or off, and reports the results on one LiveData. The class is both the caller and
 * the registered WalletManagerCallback. Requests go out through walletManager, and each SDK
 * callback comes back here to show a toast, write a log line and publish a WalletManagerState on
 * state. Observers learn outcomes only from state. Exceptions thrown during connect are turned
 * into a ConnectionError state. Exceptions in checkCredentials and
 * setCustomerCredentialsForTransaction are only logged, and the activation methods let
 * WalletValidationException reach the caller.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.exception.WalletValidationException

/**
 * Because the callback passed to WalletManager is this instance, every callback override below
 * runs on the same object whose state the caller observes.
 */
class SDXWelvivikWalletManager(val context: Context): ISDXWelvivikWalletManager, WalletManagerCallback {

    // an instance of the WalletManager class managed by this class
    private var walletManager: WalletManager = WalletManager(context, this@SDXWelvivikWalletManager, null)

    /**
     * The only output channel of the class. It starts with no value, so an observer receives
     * nothing until a callback or a caught connect exception posts one.
     */
    override var state: MutableLiveData<WalletManagerState> = MutableLiveData()

    /**
     * Disconnecting first means each call starts a new connection instead of reusing one that is
     * already open. Any exception is logged and posted to state as ConnectionError, so the caller
     * learns the outcome only through state.
     */
    override fun connect() {
try {
            walletManager.disconnect()
            walletManager.connect()
        } catch (e: Exception) {
            logErrorWithTag("CONNECT ERROR", e.message)
            // When the exception has no message, the state carries the text "Connection error".
            state.postValue(WalletManagerState.ConnectionError(error = e.message ?: "Connection error"))
        }
    }

    /**
     * Unlike connect, a thrown exception here is only logged and nothing is posted to state, so an
     * observer gets no signal for a failure caught at this point.
     */
    override fun checkCredentials(cac: CustomerAuthenticationCredentials) {
        try {
            walletManager.checkCredentials(cac)
        } catch (e: Exception) {
            logErrorWithTag("CHECK CREDENTIALS ERROR", e.message)
        }
    }

    /**
     * Works like the no-argument connect, but passes the current and the new credentials through
     * unchanged. Either of them may be null.
     */
    override fun connect(credentials: CustomerAuthenticationCredentials?, newCredentials: CustomerAuthenticationCredentials?) {
        try {
            walletManager.disconnect()
            walletManager.connect(credentials, newCredentials)
        } catch (e: Exception) {
            logErrorWithTag("CONNECT ERROR", e.message)
            state.postValue(WalletManagerState.ConnectionError(error = e.message ?: "Connection error"))
        }
    }

    /**
     * All values are set with state.value inside one main-looper task, in argument order. With
     * postValue, values posted before the main thread runs are coalesced and only the last one is
     * delivered. Here each value is set in turn, so an observer gets A and then B.
     */
    private fun postInOrder(vararg values: WalletManagerState) {
        Handler(Looper.getMainLooper()).post { values.forEach { state.value = it } }
    }

    /**
     * Not wrapped in try, so any exception from the SDK reaches the caller.
     */
    override fun disconnect() {
        walletManager.disconnect()
    }

    /**
     * Also unguarded, so exceptions from clean propagate to the caller.
     */
    override fun clean() {
        walletManager.clean()
    }

    @Throws(WalletValidationException::class)
    override fun activateWithBiometric(pin: String) {
        val type = CustomerAuthenticationMethodType.DeviceBiometric
        // The PIN becomes bytes through toByteArray, which uses UTF-8 by default. For example,
        // "1234" becomes 4 bytes.
        val pwd = CustomerAuthenticationPasscode(pin.toByteArray())
        // A WalletValidationException thrown here is not caught and goes to the caller, as the
        // @Throws annotation declares.
        walletManager.activateAuthenticationMethod(type, pwd)
    }

    @Throws(WalletValidationException::class)
    override fun activate() {
        val type = CustomerAuthenticationMethodType.DeviceBiometric
        // Requests the same DeviceBiometric method as activateWithBiometric, but with a null
        // passcode instead of a PIN.
        walletManager.activateAuthenticationMethod(type, null)
    }

    override fun deactivate() {
        val type = CustomerAuthenticationMethodType.DeviceBiometric
        // Has no try block and no @Throws annotation, so any exception propagates undeclared.
        walletManager.deactivateAuthenticationMethod(type, null)
    }

    override fun setCustomerCredentialsForTransaction(credentials: CustomerAuthenticationCredentials) {
        try {
            walletManager.setCustomerCredentialsForTransaction(credentials)
        } catch (e: Exception) {
            // Only logged; state is not updated for this failure.
            logErrorWithTag("SET CUSTOMER CREDENTIALS FOR TRANSACTION", e.message)
        }
    }

    override fun onConnectionError(error: WelvivikError, callbackFeedBack: Any?) {
        Toaster.show(context, "On connection error")
        logEntrustCallbackErrors(
            "ON CONNECTION ERROR",
            "On connection error",
            error.message
        )

        // Both states are set in order on the main thread, so observers receive each of them.
        postInOrder(
            WalletManagerState.ConnectionError(error = error.message),
            WalletManagerState.ConnectionErrorWithReason(
                error = error.message,
                reason = error.reason
            )
        )
    }

    override fun onConnectionSuccess(wallet: Wallet, callbackFeedBack: Any?) {
        // The wallet id is saved before ConnectionSuccess is posted, so the save call comes first
        // in this method.
        SharedPreferencesHelper(context).saveWalletId(wallet.walletId)

        Toaster.show(context, "On connection success")
        logInfoWithTag(tag = "ON CONNECTION SUCCESS", "On connection success")

        state.postValue(
            WalletManagerState.ConnectionSuccess(wallet = wallet)
        )
    }

    override fun onCredentialsRequired(reason: CustomerCredentialsRequiredReason, error: WelvivikError?, callbackFeedBack: Any?) {
        Toaster.show(context, "On credentials required")
        // This generic state is posted for every reason, holding the enum's name. The branches
        // below add a more specific state for three of the reasons.
        state.postValue(WalletManagerState.OnCredentialsRequired(reason = reason.name))

        when (reason) {
            CustomerCredentialsRequiredReason.NotSet -> {
                state.postValue(WalletManagerState.OnCredentialsRequiredNotSet)
                logErrorWithTag("ON CREDENTIALS REQUIRED", "On Credentials Required - Not Set")
                Toaster.show(context, "On credentials required - Not set")
            }

            CustomerCredentialsRequiredReason.ToBeChanged -> {
                state.postValue(WalletManagerState.OnCredentialsRequiredToBeChanged)
                logErrorWithTag("ON CREDENTIALS REQUIRED", "On Credentials Required - To Be Changed")
                Toaster.show(context, "On credentials required - To Be Changed")
            }

            CustomerCredentialsRequiredReason.ValidationNeeded -> {
                state.postValue(WalletManagerState.OnCredentialsRequiredValidationNeeded)
                logErrorWithTag("ON CREDENTIALS REQUIRED", "On Credentials Required - Validation Needed")
                Toaster.show(context, "On credentials required - Validation Needed")
            }

            else -> {
                logErrorWithTag("ON CREDENTIALS REQUIRED", "On credentials required - Reason " + reason)
                Toaster.show(context, "On credentials required - Reason " + reason)
            }
        }
    }

    override fun onProvisioningRequired(callbackFeedBack: Any?) {
        Toaster.show(context, "On provisioning required")
        logInfoWithTag("ON PROVISIONING REQUIRE", "On provisioning required")
        // OnProvisioningRequired is an object with no payload, so observers receive no detail from
        // callbackFeedBack.
        state.postValue(WalletManagerState.OnProvisioningRequired)
    }

    override fun onAsyncRequestSuccess(requestType: AsyncRequestType, callbackFeedBack: Any?) {
        Toaster.show(context, "On async request success")
        logInfoWithTag("ON ASYNC REQUEST SUCCESS", "On async request success")

        // The same object is posted for every requestType, so observers cannot tell from state
        // which request finished.
        state.postValue(WalletManagerState.OnAsyncRequestSuccess)
    }

    override fun onAsyncRequestError(requestType: AsyncRequestType, error: WelvivikError, callbackFeedBack: Any?) {
        Toaster.show(context, "On async request error")

        logEntrustCallbackErrors(
            "ON ASYNC REQUEST ERROR",
            "On async request error",
            error.message
        )

        // As in onConnectionError, the plain and the WithReason states are set in order, so
        // observers receive both.
        postInOrder(
            WalletManagerState.OnAsyncRequestError,
            WalletManagerState.OnAsyncRequestErrorWithReason(message = error.message)
        )
    }

    override fun onLocalAuthenticationSuccess(
        methodType: CustomerAuthenticationMethodType,
        callbackFeedBack: Any?
    ) {
        Toaster.show(context, "On local authentication success")
        logInfoWithTag("ON LOCAL AUTHENTICATION SUCCESS", "On local auth success")

        state.postValue(WalletManagerState.OnLocalAuthenticationSuccess)
    }

    override fun onLocalAuthenticationError(
        methodType: CustomerAuthenticationMethodType,
        reason: LocalAuthenticationErrorReason,
        message: String?,
        callbackFeedBack: Any?
    ) {
        Toaster.show(context, "On local authentication error")

        // The reason's enum name goes into the log. The same name is also carried by the
        // WithReason state below.
        logEntrustCallbackErrors(
            "ON LOCAL AUTHENTICATION ERROR",
            "On local auth error",
            entrustError = reason.name
        )

        postInOrder(
            WalletManagerState.OnLocalAuthenticationError,
            WalletManagerState.OnLocalAuthenticationErrorWithReason(reason = reason.name)
        )
    }

    /**
     * Every value that state can carry. The object entries are singletons, so repeated callbacks
     * publish the same instance. LiveData still dispatches each set, because it does not skip
     * equal values. Error events come in pairs, a plain state and a WithReason state, and
     * postInOrder sends them in that order.
     */
    sealed class WalletManagerState {
        class ConnectionError(val error: String = "Connection error"): WalletManagerState()
        /**
         * reason defaults to 0 when it is not given. onConnectionError always passes the SDK
         * error's own reason.
         */
        class ConnectionErrorWithReason(val error: String = "Connection error", val reason: Int = 0): WalletManagerState()
        class ConnectionSuccess(val wallet: Wallet): WalletManagerState()

        class OnCredentialsRequired(
            val reason: String,
            val error: String = "Credentials required error"
        ): WalletManagerState()

        class OnCredentialsRequiredWithReason(
            val reason: String,
            val error: String = "Credentials required error",
            val rsn: CustomerCredentialsRequiredReason
        ): WalletManagerState()

        object OnCredentialsRequiredNotSet: WalletManagerState()
        object OnCredentialsRequiredToBeChanged: WalletManagerState()
        object OnCredentialsRequiredValidationNeeded: WalletManagerState()

        object OnProvisioningRequired: WalletManagerState()

        object OnAsyncRequestError: WalletManagerState()
        class OnAsyncRequestErrorWithReason(val message: String): WalletManagerState()

        object OnAsyncRequestSuccess: WalletManagerState()
        object OnLocalAuthenticationSuccess: WalletManagerState()

        object OnLocalAuthenticationError: WalletManagerState()
        /**
         * reason holds the LocalAuthenticationErrorReason enum name as a String, not the enum
         * value itself.
         */
        class OnLocalAuthenticationErrorWithReason(val reason: String): WalletManagerState()
    }
}
