/*
 * Contract for a push authentication request. Callers set nullable credentials, trigger
 * authenticate or cancel, and observe progress through a writable LiveData of
 * CustomerAuthenticationState.
 */
package com.brisavik.pex.payment.core.common.contracts

import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.core.common.PLXPushAuthenticationRequest
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials

interface IPLXPushAuthenticationRequest {
    fun authenticate()
    fun cancel()
    fun setCustomerCredentials(credentials: CustomerAuthenticationCredentials?)

    var state: MutableLiveData<PLXPushAuthenticationRequest.CustomerAuthenticationState>
}
