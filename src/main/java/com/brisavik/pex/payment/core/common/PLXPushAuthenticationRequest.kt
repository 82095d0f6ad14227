/*
 * Bridges the welvivik SDK's shared push authentication request to a LiveData of authentication
 * states. authenticate starts the SDK process with this object as its callback, and each later
 * callback except onProcessStart posts a CustomerAuthenticationState to state. A
 * credentials-required state carries the allowed methods and the process, and
 * setCustomerCredentials passes the answer back to the request. Success, error and decline each
 * post a final state, and cancel stops the request with the same context.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.contracts.IPLXPushAuthenticationRequest
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.sca.PushAuthenticationRequest

class PLXPushAuthenticationRequest(var context: Context) : IPLXPushAuthenticationRequest, CustomCustomerAuthenticatedProcessCallback {

    /**
     * Read from SDXAppPayment once at construction, so if that shared request is replaced later,
     * this instance keeps the old one.
     */
    private var pushAuthenticationRequest: PushAuthenticationRequest = SDXAppPayment.pushAuthenticationRequest
    /**
     * postValue is used throughout, so SDK callbacks may arrive on any thread; if several posts
     * happen before the main thread runs, only the last value is delivered.
     */
    override var state: MutableLiveData<CustomerAuthenticationState> = MutableLiveData()

    override fun authenticate() {
        logInfoWithTag("3DS", "AUTHENTICATE")
        pushAuthenticationRequest.authenticate(context, this)
    }

    override fun cancel() {
        pushAuthenticationRequest.cancel(context)
    }

    override fun setCustomerCredentials(credentials: CustomerAuthenticationCredentials?) {
        // Failures are logged by message and reported through state as an error.
        try {
            pushAuthenticationRequest.setCustomerCredentials(context, credentials)
        } catch (e: Exception) {
            logErrorWithTag("3DS", e.message)
            state.postValue(CustomerAuthenticationState.OnError)
        }
    }

    /**
     * authenticationMethods is handed on as the same mutable list the SDK supplied, without a
     * copy.
     */
    override fun onCustomerCredentialsRequired(authenticationMethods: MutableList<CustomerAuthenticationMethod>, cap: CustomerAuthenticatedProcess) {
        state.postValue(CustomerAuthenticationState.OnCustomerCredentialsRequired(authenticationMethods, cap))
        logInfoWithTag("3DS", "On Customer Credentials Required")
    }

    override fun onCustomerCredentialsInvalid(reason: LocalAuthenticationErrorReason, cap: CustomerAuthenticatedProcess) {
        logInfoWithTag("3DS", "On Customer Credentials Invalid")
        state.postValue(CustomerAuthenticationState.OnCustomerCredentialsInvalid(cap))
    }

    /**
     * Only logs; no OnProcessStart state is posted here.
     */
    override fun onProcessStart(cap: CustomerAuthenticatedProcess) {
        logInfoWithTag("3DS", "On Process Start")
    }

    override fun onProcessSuccess(cap: CustomerAuthenticatedProcess) {
        state.postValue(CustomerAuthenticationState.OnProcessSuccess)
        logInfoWithTag("3DS", "On Process Success")
    }

    /**
     * The error details are dropped; observers only see OnError.
     */
    override fun onError(error: WelvivikError, cap: CustomerAuthenticatedProcess) {
        logInfoWithTag("3DS", "On error")
        state.postValue(CustomerAuthenticationState.OnError)
    }

    override fun onAuthenticationDeclined(cap: CustomerAuthenticatedProcess) {
        logInfoWithTag("3DS", "On Authentication Declined")
        state.postValue(CustomerAuthenticationState.OnAuthenticationDeclined(cap))
    }

    /**
     * States posted to state; those carrying cap hand the observer the SDK process the callback
     * came from.
     */
    sealed class CustomerAuthenticationState {
        class OnCustomerCredentialsRequired(val authenticationMethods: MutableList<CustomerAuthenticationMethod>, var cap: CustomerAuthenticatedProcess) : CustomerAuthenticationState()
        class OnCustomerCredentialsInvalid(val cap: CustomerAuthenticatedProcess) : CustomerAuthenticationState()
        object OnProcessStart : CustomerAuthenticationState()
        class OnAuthenticationDeclined(var cap: CustomerAuthenticatedProcess) : CustomerAuthenticationState()
        object OnError : CustomerAuthenticationState()
        object OnProcessSuccess : CustomerAuthenticationState()
    }
}
