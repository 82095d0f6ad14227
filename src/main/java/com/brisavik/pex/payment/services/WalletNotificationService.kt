/*
 * Turns wallet SDK events into user-facing system notifications, in-process broadcasts and log
 * lines, and keeps the stored wallet id in step. On a card change, the class sends a broadcast.
 * Unless the shared-preferences provisioning flag is set, onConnect then opens a fresh wallet
 * connection. That connection's success callback saves the wallet id and walks every card,
 * notifying per status and making active or activating cards the default and next-transaction
 * card. The helper held in walletManagerHelper is created anew on each onConnect call and is the
 * only state the class keeps.
 */
package com.brisavik.pex.payment.services

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.Notifications
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.WalletManagerNoLifecycleHelper
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.WalletLockReason
import fr.welvivik.sdk.WalletManagerCallback
import fr.welvivik.sdk.WalletNotificationServiceCallback
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.card.Card
import fr.welvivik.sdk.card.CardStatus
import fr.welvivik.sdk.card.EmvApplicationActivationMethod

import java.util.Date

class WalletNotificationService : WalletNotificationServiceCallback {
    /**
     * Set only inside onConnect, before connect() is called on it; reading it earlier throws
     * UninitializedPropertyAccessException, and each onConnect call replaces the previous
     * instance.
     */
    lateinit var walletManagerHelper : WalletManagerNoLifecycleHelper

    override fun onSettingsUpdated(context: Context) {
        logInfoWithTag("WALLET NOTIFICATION SERVICE", "Settings updated")
    }

    /**
     * Ignored: the sunset date is neither stored nor shown.
     */
    override fun onSunsetScheduled(context: Context, date: Date) {}

    override fun onEmvApplicationActivationRequired(
        ctx: Context,
        emvAppId: String,
        list: List<EmvApplicationActivationMethod>
    ) {
        // Only a toast is shown; the application id and activation methods are not passed on, so
        // nothing here starts an activation.
        Toaster.show(ctx, "Emv Application Activation required")
    }

    override fun onCountersUpdated(context: Context) {
        logInfoWithTag("WALLET NOTIFICATION | ON COUNTERS UPDATED", "On counters update")
        // Receivers must register for this exact action string through LocalBroadcastManager,
        // which delivers only inside this app's process; the updated extra is always true.
        val intent = Intent("sdxpay.oncountersupdated")
        intent.putExtra("updated", true)
        logInfoWithTag("WALLET NOTIFICATION | ON COUNTERS UPDATED", "Sending broadcast")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun onCardsUpdated(ctx: Context) {
        logInfoWithTag("WALLET NOTIFICATION | ON CARDS UPDATED", "On cards updated")
        val intent = Intent("sdxpay.cardupdated")
        intent.putExtra("updated", true)
        logInfoWithTag("WALLET NOTIFICATION | ON CARDS UPDATED", "Sending broadcast")
        // The broadcast goes out before the provisioning check, so listeners hear of card changes
        // even when the refresh below is skipped.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)

        // Refresh the card states unless a provisioning is in progress
        val spfHelper = SharedPreferencesHelper(ctx)
        val isProvisioning = spfHelper.getBoolean("isProvisioning")
        if(!isProvisioning) {
            // Opens a new connection each time, so repeated card updates produce repeated status
            // notifications for the same cards.
            onConnect(ctx)
        }
    }

    override fun onLostEligibility(context: Context) {}

    override fun onEmvApplicationCredentialsUpdated(ctx: Context) {
        logInfoWithTag("WALLET NOTIFICATION | ON EMV APPLICATION CREDENTIALS UPDATED", "On Emv Application Credentials Updated")
    }

    override fun onWalletDeleted(context: Context) {
        val title = context.getString(R.string.sdx_payment_notification_wallet_deleted_title)
        val message = context.getString(R.string.sdx_payment_notification_wallet_deleted_msg)
        // The user is told first; clearing the id afterwards leaves nothing stored until a later
        // onConnectionSuccess saves one again.
        Notifications.notifier(context, title, message)
        logInfoWithTag("WALLET NOTIFICATION | ON WALLET DELETED",  "Wallet deleted")
        SharedPreferencesHelper(context).clearWalletId()
    }

    override fun onWalletLocked(context: Context, walletLockReason: WalletLockReason) {
        // No notification when the lock comes from too many failed CVM attempts
        if (WalletLockReason.StrongestCvmAttemptCountExceeded != walletLockReason) {
            val title = context.getString(R.string.sdx_payment_notification_wallet_locked_title)
            val message = context.getString(R.string.sdx_payment_notification_wallet_locked_msg)
            Notifications.notifier(context, title, message)
        }
        // Logged for every lock reason, including the one that shows no notification.
        logInfoWithTag("WALLET NOTIFICATION | ON WALLET BLOCKED",  "WALLET BLOCKED")
    }

    override fun onWalletUnlocked(context: Context) {
        val title = context.getString(R.string.sdx_payment_notification_wallet_unlocked_title)
        val message = context.getString(R.string.sdx_payment_notification_wallet_unlocked_msg)
        Notifications.notifier(context, title, message)
        logInfoWithTag("WALLET NOTIFICATION | ON WALLET UNLOCKED", "WALLET UNLOCKED")
    }

    override fun onCustomerCredentialsReset(context: Context) {
        val title = context.getString(R.string.sdx_payment_notification_wallet_pin_reseted_title)
        val message = context.getString(R.string.sdx_payment_notification_wallet_pin_reseted_msg)
        Notifications.notifier(context, title, message)
        logInfoWithTag("WALLET NOTIFICATION | WALLET RESET", "WALLET RESET")
    }

    override fun onWalletLoaded(ctx: Context) {
        // Unlike the other broadcasts, the action comes from a string resource and carries no
        // extras, so receivers must read the same resource.
        val intent = Intent(ctx.getString(R.string.welvivik_wallet_loaded))
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
    }

    /**
     * Logout is ignored; the stored wallet id is left in place.
     */
    override fun onLogout(context: Context) {}

    /**
     * Called from onCardsUpdated and public; the outcome is reported only through the callback
     * methods below, not as a return value.
     */
    fun onConnect(context: Context) {
        walletManagerHelper = WalletManagerNoLifecycleHelper(context, object : WalletManagerCallback {
            override fun onConnectionSuccess(wallet: Wallet, userInfo: Any?) {
                val spfHelper = SharedPreferencesHelper(context)
                val walletId = wallet.walletId
                // Stored on every successful connection, restoring the id that onWalletDeleted
                // clears.
                spfHelper.saveWalletId(walletId)
                logInfoWithTag("WALLET NOTIFICATION SERVICE", "On connection success")
                val map = wallet.cards(true)
                // Entries are walked untyped and cast below; a value that is not a Card would
                // throw ClassCastException and stop the loop.
                val it: Iterator<*> = map.entries.iterator()
                while (it.hasNext()) {
                    val pair = it.next() as Map.Entry<*, *>
                    val card = pair.value as Card
                    // Example: with one Locked and one Active card, two notifications appear and
                    // only the Active card's id is set as default and next-transaction card.
                    when (card.status) {
                        CardStatus.Locked -> {
                            val label = context.getString(R.string.sdx_payment_notification_card_blocked_title)
                            val message = context.getString(R.string.sdx_payment_notification_card_blocked_msg)
                            Notifications.notifier(context, label, message)
                            logInfoWithTag("WALLET NOTIFICATION SERVICE", "Card locked")
                        }
                        CardStatus.Active -> {
                            val label = context.getString(R.string.sdx_payment_notification_activated_title)
                            val message = context.getString(R.string.sdx_payment_notification_activated_msg)
                            Notifications.notifier(context, label, message)
                            logInfoWithTag("WALLET NOTIFICATION SERVICE", "Card updated")
                            // With several Active or Activating cards these calls run once per
                            // card, so which card ends up set depends on the map's iteration
                            // order.
                            wallet.setDefaultCard(card.id)
                            wallet.setNextTransactionCard(card.id)
                        }
                        CardStatus.Activating -> {
                            val label = context.getString(R.string.sdx_payment_notification_activating_title)
                            val message = context.getString(R.string.sdx_payment_notification_activating_msg)
                            Notifications.notifier(context, label, message)
                            logInfoWithTag("WALLET NOTIFICATION SERVICE", "Card updated")
                            wallet.setDefaultCard(card.id)
                            wallet.setNextTransactionCard(card.id)
                        }
                        else -> {}
                    }
                }
            }

            override fun onConnectionError(connectionError: WelvivikError, userInfo: Any?) {
                // Failures are only logged; no retry or user notification follows, and
                // walletManagerHelper keeps the failed helper.
                logEntrustCallbackErrors(
                    "WALLET NOTIFICATION SERVICE",
                    "On connection error",
                    connectionError.message
                )
            }

            // Provisioning requests from this connection are ignored.
            override fun onProvisioningRequired(userInfo: Any?) {}
            override fun onCredentialsRequired(
                reason: CustomerCredentialsRequiredReason,
                override: WelvivikError?,
                userInfo: Any?
            ) {
                // Only logged; no credentials are supplied from this class.
                logInfoWithTag("WALLET NOTIFICATION SERVICE", "On credentials required")
            }

            override fun onLocalAuthenticationSuccess(methodType: CustomerAuthenticationMethodType, userInfo: Any?) {
                logInfoWithTag("WALLET NOTIFICATION SERVICE", "On local auth success")
            }
            override fun onLocalAuthenticationError(
                methodType: CustomerAuthenticationMethodType,
                authFailureReason: LocalAuthenticationErrorReason,
                errorMessage: String?,
                userInfo: Any?
            ) {
                // Only the reason's enum name is logged; errorMessage is not.
                logEntrustCallbackErrors(
                    "WALLET NOTIFICATION SERVICE",
                    "On local auth error",
                    authFailureReason.name
                )
            }

            override fun onAsyncRequestSuccess(requestType: AsyncRequestType, userInfo: Any?) {
                logInfoWithTag("WALLET NOTIFICATION SERVICE", "On async request success")
            }
            override fun onAsyncRequestError(requestType: AsyncRequestType, error: WelvivikError, userInfo: Any?) {
                logEntrustCallbackErrors(
                    "WALLET NOTIFICATION SERVICE",
                    "On async request error",
                    error.message
                )
            }
        })
        // Must follow the assignment above, since connect() is called through the property.
        walletManagerHelper.connect()
    }

}
