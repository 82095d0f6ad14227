/*
 * Turns incoming push messages into system notifications or direct launches of the main screen,
 * and fans app events out to typed in-memory queues. showNotification and startNewActivity both
 * use buildNotificationIntent, which copies only the listed extras keys from the message data into
 * an intent for MainScreenActivity. Each queue is a private SimpleNotificationQueue that one
 * notify method pushes to, and a property exposes it read-only as a NotificationQueue, so
 * subscribers can observe but not emit. Events reach only current subscribers, so a notify call
 * made before anyone subscribes is lost.
 */
package pl.brisavik.dlaciebie2.app.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BADGE_ICON_SMALL
import androidx.core.app.NotificationCompat.PRIORITY_DEFAULT
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity

class NotificationQueues(private val ctx: Context) {

    /**
     * Queues typed Boolean are pushed only with true by their no-argument notify methods, so they
     * act as bare signals; the Long queues carry an id.
     */
    private val cardUpdatedQueue: SimpleNotificationQueue<Long> = SimpleNotificationQueue()
    private val profileUpdatedQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    private val showProfileForTermsQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    private val showPromotionQueue: SimpleNotificationQueue<Long> = SimpleNotificationQueue()
    private val healthCheckQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    private val serviceStatusQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    /**
     * The transaction queues forward the whole string map they are given, so subscribers see every
     * key the caller passed.
     */
    private val showTransactionConfirmationQueue: SimpleNotificationQueue<Map<String, String>> = SimpleNotificationQueue()
    private val showTransactionConfirmationStatusQueue: SimpleNotificationQueue<Map<String, String>> = SimpleNotificationQueue()
    private val walletNavigationQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    private val appReviewQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    private val nikConfirmedQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    private val pinChangeConfirmedQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    private val removeCardConfirmedQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()

    /**
     * The phone-change queues carry only the fixed keys pushed by notifyPhoneChangeSuccess and
     * notifyPhoneChangeError.
     */
    private val phoneChangeSuccessfullyQueue: SimpleNotificationQueue<String> = SimpleNotificationQueue()
    private val phoneChangeErrorQueue: SimpleNotificationQueue<String> = SimpleNotificationQueue()

    private val activate3dsSuccessfullyQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()
    private val activate3dsErrorQueue: SimpleNotificationQueue<Boolean> = SimpleNotificationQueue()

    /**
     * Shows the message's title and body. The notification gets a tap action only when data is
     * non-null.
     */
    internal fun showNotification(notification: RemoteMessage.Notification, data: Map<String, String>?, extras: List<String>) {
        val builder = buildNotificationData(notification)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so a later
        // notification replaces the extras of an earlier one. FLAG_IMMUTABLE stops other apps from
        // filling in the intent.
        buildNotificationIntent(data, MainScreenActivity::class.java, extras)
                ?.also { builder.setContentIntent(PendingIntent.getActivity(
                        ctx.applicationContext,
                        0,
                        it,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)) }

        // The fixed id 1 makes each new notification replace the one already shown, so at most one
        // is visible at a time.
        NotificationManagerCompat.from(ctx).notify(1, builder.build())
    }

    /**
     * Passes outsideActivity = true because the launch goes through the application context, which
     * needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    internal fun startNewActivity(data: Map<String, String>?, extras: List<String>) {
        ctx.applicationContext.startActivity(buildNotificationIntent(data, MainScreenActivity::class.java, extras, true))
    }

    private fun buildNotificationData(notification: RemoteMessage.Notification): NotificationCompat.Builder {
        // Posts to the channel with this id, and auto-cancel dismisses the notification when it is
        // tapped.
        return NotificationCompat.Builder(ctx.applicationContext, "pl.brisavik.dlaciebie2.notifications")
                .setSmallIcon(R.mipmap.ic_pluxee_launcher_round)
                .setBadgeIconType(BADGE_ICON_SMALL)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setPriority(PRIORITY_DEFAULT)
                .setAutoCancel(true)
    }

    /**
     * Returns null when there is no data, so callers can skip the intent.
     */
    private fun <T> buildNotificationIntent(data: Map<String, String>?, activityClass: Class<T>, extras: List<String>, outsideActivity: Boolean = false): Intent? {
        data?.also {
            return Intent(ctx.applicationContext, activityClass)
                    .apply {
                        // NEW_TASK is used when starting from outside an activity. CLEAR_TOP
                        // together with SINGLE_TOP reuses an existing MainScreenActivity, which
                        // then gets the intent through onNewIntent instead of a new instance.
                        flags = if (outsideActivity) {
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        } else {
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        // Copies only the names in extras. A name missing from data is still put,
                        // with a null value: data {"id":"5"} with extras ["id","card"] gives
                        // id="5" and card=null.
                        extras.forEach { name ->
                            putExtra(name, data[name])
                        }
                    }
        }

        return null
    }


    /**
     * These getters widen the private queues to the NotificationQueue interface, so outside code
     * can only read events.
     */
    val cardUpdated: NotificationQueue<Long>
        get() = cardUpdatedQueue

    val profileUpdated: NotificationQueue<Boolean>
        get() = profileUpdatedQueue

    val showProfileForTerms: NotificationQueue<Boolean>
        get() = showProfileForTermsQueue

    val showPromotion: NotificationQueue<Long>
        get() = showPromotionQueue

    val healthCheck: NotificationQueue<Boolean>
        get() = healthCheckQueue

    val serviceStatus: NotificationQueue<Boolean>
        get() = serviceStatusQueue

    val showTransactionConfirmation: NotificationQueue<Map<String, String>>
        get() = showTransactionConfirmationQueue

    val showTransactionConfirmationStatus: NotificationQueue<Map<String, String>>
        get() = showTransactionConfirmationStatusQueue

    val walletNavigation: NotificationQueue<Boolean>
        get() = walletNavigationQueue

    val appReview: NotificationQueue<Boolean>
        get() = appReviewQueue

    val nikCodeConfirmed: NotificationQueue<Boolean>
        get() = nikConfirmedQueue

    val removedCardConfirmed: NotificationQueue<Boolean>
        get() = removeCardConfirmedQueue

    val pinChangeConfirmed: NotificationQueue<Boolean>
        get() = pinChangeConfirmedQueue

    val phoneChangeSuccess: NotificationQueue<String>
        get() = phoneChangeSuccessfullyQueue

    val phoneChangeError: NotificationQueue<String>
        get() = phoneChangeErrorQueue

    val activate3dsSuccess: NotificationQueue<Boolean>
        get() = activate3dsSuccessfullyQueue

    val activate3dsError: NotificationQueue<Boolean>
        get() = activate3dsErrorQueue

    /**
     * The card id is passed through unchanged, so subscribers can tell which card changed.
     */
    internal fun notifyCard(id: Long) {
        cardUpdatedQueue.notify(id)
    }

    internal fun notifyCardDeleted(confirmed: Boolean) {
        removeCardConfirmedQueue.notify(confirmed)
    }

    internal fun notifyProfile() {
        profileUpdatedQueue.notify(true)
    }

    internal fun notifyTerms() {
        showProfileForTermsQueue.notify(true)
    }

    internal fun notifyNik(nikConfirmed: Boolean) {
        nikConfirmedQueue.notify(nikConfirmed)
    }

    internal fun notifyPinChange(nikConfirmed: Boolean) {
        pinChangeConfirmedQueue.notify(nikConfirmed)
    }

    /**
     * Pushes a fixed key string rather than the message contents.
     */
    internal fun notifyPhoneChangeSuccess() {
        phoneChangeSuccessfullyQueue.notify("phoneNumberVerificationSuccess")
    }

    internal fun notifyPhoneChangeError() {
        phoneChangeErrorQueue.notify("phoneNumberVerificationError")
    }

    internal fun notifyActivate3dsSuccess() {
        activate3dsSuccessfullyQueue.notify(true)
    }

    internal fun notifyActivate3dsError() {
        activate3dsErrorQueue.notify(true)
    }

    internal fun notifyShowPromotion(id: Long) {
        showPromotionQueue.notify(id)
    }

    internal fun notifyHealthCheck() {
        healthCheckQueue.notify(true)
    }

    internal fun notifyServiceStatus() {
        serviceStatusQueue.notify(true)
    }

    /**
     * The same map instance is passed on, so a caller who later changes it changes what
     * subscribers see.
     */
    internal fun notifyShowTransactionConfirmation(transactionData: Map<String, String>) {
        showTransactionConfirmationQueue.notify(transactionData)
    }

    internal fun notifyShowTransactionConfirmationStatus(transactionStatusData: Map<String, String>) {
        showTransactionConfirmationStatusQueue.notify(transactionStatusData)
    }

    internal fun notifyWallet() {
        walletNavigationQueue.notify(true)
    }

    internal fun notifyAppReview() {
        appReviewQueue.notify(true)
    }
}
