/*
 * Wraps one WalletManager, built in init from the given context and callback, and forwards
 * connection and customer-authentication requests to it. Both connect variants post a disconnect
 * followed by a connect onto the main looper, so each returns before the reconnect runs and the
 * try around it covers only the posting. activate and setCustomerCredentialsForTransaction log a
 * failure and rethrow it, while deactivate lets exceptions pass unlogged. Every call reaches the
 * manager through a safe call on the nullable property.
 */
package com.brisavik.pex.payment.functions

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleObserver

import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag

import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SDXWalletManager(val context: Context, val callback: WalletManagerCallback) :
    LifecycleObserver{

    /**
     * Assigned once in init and read-only from outside, so it is non-null after construction even
     * though every use is a safe call.
     */
    var walletManager : WalletManager? = null
        private set
    init {
        walletManager = WalletManager(context, callback, null)
    }

    fun connect() {
        // The coroutine is not tied to any lifecycle and only posts work, so the disconnect and
        // connect themselves run on the main thread.
        GlobalScope.launch {
            try {
                // force the connection with wallet manager
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // Both calls sit in one posted block, so disconnect always runs immediately
                    // before connect.
                    walletManager?.disconnect()
                    walletManager?.connect()
                }
            } catch (e: Exception) {

                e.printStackTrace()
            }
        }
    }

    fun deactivate(pin : String? = null)
    {
        // With a PIN, its UTF-8 bytes go as the passcode; with null, no credential is passed at
        // all.
        if (pin != null) {
            walletManager?.deactivateAuthenticationMethod(
                CustomerAuthenticationMethodType.DeviceBiometric,
                CustomerAuthenticationPasscode(pin.toByteArray())
            )
        } else {
            walletManager?.deactivateAuthenticationMethod(
                CustomerAuthenticationMethodType.DeviceBiometric, null
            )
        }
    }

    fun activate(pin : String)
    {
        try {
            walletManager?.activateAuthenticationMethod(
                CustomerAuthenticationMethodType.DeviceBiometric,
                CustomerAuthenticationPasscode(pin.toByteArray())
            )
            // If walletManager were null, the call above would be skipped and "OK" would still be
            // logged.
            logInfoWithTag("PIN ACTIVATE", "OK")
        }
        catch (ex : Exception)
        {
            logErrorWithTag("PIN ACTIVATE EXCEPTION", ex.message)
            // Rethrown after logging so the caller still sees the failure.
            throw ex
        }
    }

    /**
     * Same forced reconnect as connect() but with both credential sets, posted directly from the
     * caller's thread without a coroutine.
     */
    fun connect(credentials :CustomerAuthenticationCredentials?, newCredentials : CustomerAuthenticationCredentials?) {
        // force the connection with wallet manager
        try {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                walletManager?.disconnect()
                walletManager?.connect(credentials, newCredentials)
            }
        }
        catch (ex : Exception)
        {
            logErrorWithTag("WALLET MANAGER CONNECT", ex.message)
        }
    }

    fun setCustomerCredentialsForTransaction(credentials :CustomerAuthenticationCredentials)
    {
        try {
            walletManager?.setCustomerCredentialsForTransaction(credentials)
        }
        catch (ex : Exception)
        {
            logErrorWithTag("SET CUSTOMER CREDENTIALS FOR TRANSACTION", ex.message)
            throw ex
        }
    }
}
