/*
 * Wraps one SDK WalletManager, built at construction from the given context and callback, and
 * forwards connect, disconnect, clean and authentication-method calls to it. Every forward uses a
 * safe call, so once clean() nulls the field each call does nothing. Both connect overloads
 * disconnect before connecting. The no-argument one runs in a GlobalScope coroutine and only
 * prints exceptions, while the credentials overload runs on the caller's thread and logs them.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import fr.welvivik.sdk.WalletManager
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.exception.WalletValidationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WalletManagerNoLifecycleHelper(
    val context: Context,
    val callback: WalletManagerCallback,
) : LifecycleObserver {

    /**
     * The third constructor argument is null. Nothing here reassigns this field except clean(), so
     * once it is null it stays null.
     */
    private var walletManager: WalletManager? = WalletManager(context, callback, null)

    fun disconnect() = walletManager?.disconnect()

    fun clean() {
        walletManager?.clean()
        // After this, getWalletManager returns null and every other method here becomes a no-op.
        walletManager = null
    }

    fun getWalletManager(): WalletManager? = walletManager

    fun connect() {
        // connect() returns before the connection attempt finishes, and exceptions stay inside the
        // coroutine.
        GlobalScope.launch {
            try {
                // Disconnect and connect share one try, so if disconnect throws, connect is
                // skipped.
                walletManager?.disconnect()
                walletManager?.connect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The PIN is encoded as UTF-8, so "1234" becomes 4 bytes. Any exception, including validation
     * errors, is caught and shown through Toaster, so callers never see it.
     */
    fun addBiometric(pin: String) {
        try {
            Toaster.show(context, "Trying to connect")
            walletManager?.activateAuthenticationMethod(
                CustomerAuthenticationMethodType.DeviceBiometric,
                CustomerAuthenticationPasscode(pin.toByteArray())
            )
        } catch (e: Exception) {
            Toaster.release(context, e.toString())
        }
    }

    /**
     * Unlike addBiometric, exceptions from the SDK reach the caller here.
     */
    @Throws(WalletValidationException::class)
    fun deactivate(pin: String) {
        walletManager?.deactivateAuthenticationMethod(
            CustomerAuthenticationMethodType.DeviceBiometric,
            CustomerAuthenticationPasscode(pin.toByteArray())
        )
    }

    fun connect(
        credentials: CustomerAuthenticationCredentials,
        newCredentials: CustomerAuthenticationCredentials
    ) {
        try {
            walletManager?.disconnect()
            walletManager?.connect(credentials, newCredentials)
        } catch (e: Exception) {
            // An exception with a null message is swallowed without logging.
            e.message?.let { logErrorWithTag("WALLET MANAGER NO LIFECYCLE CONNECT", it) }
        }
    }

    fun setCustomerCredentialsForTransaction(credentials: CustomerAuthenticationCredentials) {
        try {
            walletManager?.setCustomerCredentialsForTransaction(credentials)
        } catch (e: Exception) {
            logErrorWithTag("SET CUSTOMER CREDENTIALS FOR TRANSACTION", e.message)
        }
    }
}
