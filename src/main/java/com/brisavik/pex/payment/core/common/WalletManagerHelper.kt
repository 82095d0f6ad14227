/*
 * Holds one SDK WalletManager and ties it to an Android lifecycle. Construction registers the
 * helper as an observer and creates the manager with the given callback. ON_PAUSE disconnects the
 * manager, and ON_DESTROY cleans it and drops the reference, after which every method here does
 * nothing through the null-safe calls. Both connect overloads disconnect before connecting. The
 * no-argument one posts that work to the main looper, while the credential one runs it on the
 * caller's thread.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WalletManagerHelper(val context: Context, val lifecycle: Lifecycle, val callback: WalletManagerCallback) : LifecycleObserver {
    var walletManager: WalletManager? = null
        private set

    init {
        lifecycle.addObserver(this)
        walletManager = WalletManager(context, callback, null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnect(): Unit? {
        // Yields null once the manager has been cleaned.
        return walletManager?.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clean() {
        walletManager?.clean()
        // Clearing the field makes later pauses, connects and biometric calls no-ops instead of
        // reaching a cleaned manager.
        walletManager = null
    }

    fun connect() {
        // The coroutine only posts the work. Disconnect and connect run on the main looper, and
        // exceptions thrown inside the posted block are caught within that block.
        GlobalScope.launch {
            try {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    try {
                        // Disconnect always comes before connect, in the same order as the
                        // credential overload.
                        walletManager?.disconnect()
                        walletManager?.connect()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addBiometric(pin: String) {
        try {
            walletManager?.activateAuthenticationMethod(
                CustomerAuthenticationMethodType.DeviceBiometric,
                CustomerAuthenticationPasscode(pin.toByteArray())
            )
        } catch (e: Exception) {
            // Activation failures are logged
            logErrorWithTag("ADD BIOMETRIC", e.message)
        }

    }

    /**
     * Unlike addBiometric, this and activate pass no passcode and catch nothing, so any exception
     * from the SDK reaches the caller.
     */
    fun deactivate() {
        walletManager?.deactivateAuthenticationMethod(
            CustomerAuthenticationMethodType.DeviceBiometric,
            null
        )
    }


    fun activate() {
        walletManager?.activateAuthenticationMethod(
            CustomerAuthenticationMethodType.DeviceBiometric,
            null
        )
    }

    fun connect(
        credentials: CustomerAuthenticationCredentials?,
        newCredentials: CustomerAuthenticationCredentials?
    ) {
        try {
            walletManager?.disconnect()
            walletManager?.connect(credentials, newCredentials)
        } catch (e: Exception) {
            // Failures are not rethrown. They are logged at info level, and only when the
            // exception carries a message.
            if (e.message != null) {
                logInfoWithTag("WALLET MANAGER CONNECT", e.message!!)
            }
        }
    }

    fun setCustomerCredentialsForTransaction(credentials: CustomerAuthenticationCredentials)  {
        try {
            walletManager?.setCustomerCredentialsForTransaction(credentials)
        } catch (e: Exception) {
            // The error is logged and not rethrown.
            logErrorWithTag("SET CUSTOMER CREDENTIALS FOR TRANSACTION", e.message)
        }
    }
}
