/*
 * Contract for a wallet manager wrapper covering credential checks, biometric activation and
 * deactivation, connect with or without nullable credentials, transaction credentials, disconnect
 * and clean. activateWithBiometric and activate declare WalletValidationException for Java
 * callers, and state is a writable LiveData of WalletManagerState.
 */
package com.brisavik.pex.payment.core.common.contracts

import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials
import fr.welvivik.sdk.exception.WalletValidationException

interface ISDXWelvivikWalletManager {
    fun checkCredentials(cac: CustomerAuthenticationCredentials)
    @Throws(WalletValidationException::class)
    fun activateWithBiometric(pin: String)
    fun deactivate()
    fun connect(
        credentials: CustomerAuthenticationCredentials?,
        newCredentials: CustomerAuthenticationCredentials?
    )

    fun connect()
    fun setCustomerCredentialsForTransaction(credentials: CustomerAuthenticationCredentials)
    fun disconnect()
    fun clean()
    @Throws(WalletValidationException::class)
    fun activate()

    var state: MutableLiveData<SDXWelvivikWalletManager.WalletManagerState>
}
