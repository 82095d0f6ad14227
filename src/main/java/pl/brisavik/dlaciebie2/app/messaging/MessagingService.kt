/*
 * Receives Firebase Cloud Messaging callbacks for the app. Each incoming message is first offered
 * to the SDXPay SDK when the keyring flag allows it. Its data map is then dispatched by its
 * notificationAction value to the injected NotificationQueues. Some branches also need the
 * message's notification payload before they show anything. SDK failures are caught and reported
 * to Crashlytics, so they never stop the app's own dispatch. The companion object holds the data
 * keys, action values and per-kind key lists used by that routing.
 */
package pl.brisavik.dlaciebie2.app.messaging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brisavik.pex.payment.SDXPay
import org.koin.android.ext.android.inject
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {

    /**
     * Both dependencies are resolved lazily through Koin on first use, so the Koin module must
     * provide NotificationQueues and Keyring before the first message arrives.
     */
    private val queues by inject<NotificationQueues>()
    private val keyring by inject<Keyring>()

    /**
     * Runs when Firebase issues a new registration token; the token argument is not used, and only
     * SDXPay.onTokenRefresh is invoked with the service context.
     */
    override fun onNewToken(token: String) {

        try {
            SDXPay.onTokenRefresh(baseContext)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("eSDK exception: SDXPay.onTokenRefresh() fail: exception=$e")
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        try {
            // The flag is read anew on each message; when it is false the SDK never sees the
            // message, but the app's routing below still runs.
            if (keyring.sdxNotificationEnabledValue) {
                Timber.d("onMessageReceived: SDXPay.onMessageReceived(baseContext, remoteMessage)")
                SDXPay.onMessageReceived(baseContext, remoteMessage)
            } else {
                Timber.d("onMessageReceived: ignored: SDXPay.onMessageReceived(baseContext, remoteMessage)")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("eSDK exception: SDXPay.onMessageReceived() fail: exception=$e")
            )
        }

        val data = remoteMessage.data
        // A missing action becomes the empty string; it and any other unlisted value match no
        // branch of the when below, which has no else, so the message is dropped after logging.
        val action = data[ACTION] ?: ""

        Timber.d("onMessageReceived: $ACTION=$action, $NAME=${data[NAME]}, $CARD_ID=${data[CARD_ID]}")

        when (action) {
            PROFILE -> {
                queues.notifyProfile()
            }
            // Phone verification results report the phone-change outcome first and then request a
            // profile refresh, in that order.
            PHONE_NUMBER_VERIFICATION_SUCCESS -> { // new phone number
                queues.notifyPhoneChangeSuccess()
                queues.notifyProfile()
            }
            PHONE_NUMBER_VERIFICATION_ERROR -> {
                queues.notifyPhoneChangeError()
                queues.notifyProfile()
            }
            CARDS -> {
                // Card updates are split by notificationName; only a name outside the three known
                // values falls through to a card refresh.
                when (data[NAME]) {
                    PIN_CHANGEE_SUCCESS -> {
                        queues.notifyPinChange(true)
                    } // pin changed

                    PIN_CHANGEE_ERROR -> {
                        queues.notifyPinChange(false)
                    }

                    CARD_DELETED -> {
                        queues.notifyCardDeleted(true)
                    }

                    else -> {
                        // The card id is parsed as decimal: cid "42" gives 42L, while a missing,
                        // empty or non-numeric value such as "4a" gives 0L and still triggers
                        // notifyCard.
                        val cardId =
                            data[CARD_ID]?.toLongOrNull(10) ?: 0L
                        queues.notifyCard(cardId)
                    }
                }
            }
            SHOW_NIK_ACTION -> {
                // notifyNik fires only when the key is present; the string "true" in any letter
                // case gives true, and every other value, e.g. "yes", gives false.
                data[NIK_SMS_CODE_CONFIRMED]?.let {
                    val nikConfirmed = it.toBoolean()
                    queues.notifyNik(nikConfirmed)
                }
                Timber.d("onMessageReceived: $NIK_SMS_CODE_CONFIRMED=${data[NIK_SMS_CODE_CONFIRMED]}")
            }
            SHOW_NOTIFICATION -> { // React to redirectRegion values SHOW_NOTIFICATION action
                // A data-only message with no notification payload shows nothing, whatever its
                // redirect region.
                remoteMessage.notification?.let {
                    // A missing region becomes "NONE"; any region not equal to one of the four
                    // NotificationType texts reaches the empty else and is dropped.
                    val region = data[REDIRECT_REGION] ?: "NONE"
                    Timber.d("onMessageReceived: $REDIRECT_REGION=$region")
                    when (region) {
                        NotificationType.NOTIFICATION_REGULAR.text -> {
                            queues.showNotification(it, data, emptyList())
                        }

                        NotificationType.NOTIFICATION_TERMS.text -> {
                            queues.showNotification(it, data, TERMS_EXTRAS)
                        }

                        NotificationType.NOTIFICATION_PROMOTION.text -> {
                            queues.showNotification(it, data, PROMOTION_EXTRAS)
                        }

                        NotificationType.NOTIFICATION_EXTERNAL.text -> {
                            queues.showNotification(it, data, WEBSITE_EXTRAS)
                        }
                        else -> {}
                    }
                }
            }
            // A successful 3DS activation always notifies the queue and also shows a notification
            // if the message carries one; the error branch never shows one.
            ACTIVATE_3DS_SUCCESS -> {
                queues.notifyActivate3dsSuccess()
                remoteMessage.notification?.let {
                    queues.showNotification(it, data, emptyList())
                }
            }
            ACTIVATE_3DS_ERROR -> {
                queues.notifyActivate3dsError()
            }
            DEVICE_3DS_DEACTIVATION -> {
                remoteMessage.notification?.let {
                    queues.showNotification(it, data, emptyList())
                }
            }
            TRANSACTION_CONFIRMATION -> {
                remoteMessage.notification?.let {
                    queues.showNotification(it, data, TRANSACTION_CONFIRMATION_EXTRAS)
                }
            }
            TRANSACTION_CONFIRMATION_STATUS -> {
                // Unlike the branches that show a notification, this one needs no notification
                // payload and hands the data map straight to startNewActivity.
                queues.startNewActivity(data, TRANSACTION_STATUS_EXTRAS)
            }
        }
    }

    companion object {
        const val ACTION = "notificationAction"
        const val NAME = "notificationName"
        const val CARD_ID = "cid"
        const val PROMOTION_ID = "pid"

        const val PROFILE = "updateProfile"
        const val PHONE_NUMBER_VERIFICATION_SUCCESS = "phoneNumberVerificationSuccess"
        const val PHONE_NUMBER_VERIFICATION_ERROR = "phoneNumberVerificationError"

        const val CARDS = "updateCards"
        const val PIN_CHANGEE_SUCCESS = "pinChanged"
        const val PIN_CHANGEE_ERROR = "pinChangedFailed"
        const val CARD_DELETED = "cardDeleted"

        const val SHOW_NIK_ACTION = "cardNikSmsCodeVerified"
        const val NIK_SMS_CODE_CONFIRMED = "nikSmsCodeConfirmed"

        const val SHOW_NOTIFICATION = "showPushNotification"
        const val REDIRECT_REGION = "redirectRegion"
        const val WEBSITE_REDIRECT_URL = "redirectUrl"

        const val ACTIVATE_3DS_SUCCESS = "device3dsActivated"
        const val ACTIVATE_3DS_ERROR = "device3dsActivationFailed"
        const val DEVICE_3DS_DEACTIVATION = "device3dsDeactivation"

        const val TRANSACTION_CONFIRMATION = "challengeCustomer"
        const val TRANSACTION_CONFIRMATION_STATUS = "challengeCustomerStatus"
        const val AUTHORIZATION_ID = "authorizationId"
        const val MERCHANT_NAME = "merchantName"
        const val MERCHANT_LOCATION = "merchantLocation"
        const val TRANSACTION_CARD_NAME = "cardName"
        const val TRANSACTION_CARD_NUMBER = "cardNumber"
        const val TRANSACTION_CARD_PICTURE = "cardPicture"
        const val TRANSACTION_DATE = "transactionDate"
        const val TRANSACTION_AMOUNT = "amount"
        const val TRANSACTION_CURRENCY = "currency"
        const val TRANSACTION_STATUS = "authorizationStatus"
        const val TRANSACTION_EXPIRATION = "authStatusExpirationDate"
        const val SERVER_DATE_TIME = "serverDateTime"
        const val SERVER_DATE_TIME_UTC = "serverDateTimeUTC"
        const val SERVER_TIME_ZONE = "serverTimeZone"

        /**
         * Each key list is passed with the full data map as the third argument of showNotification
         * or startNewActivity, naming the data entries for that notification kind; regular and 3DS
         * notifications pass an empty list.
         */
        val PROMOTION_EXTRAS = listOf(
            PROMOTION_ID,
        )

        val TERMS_EXTRAS = listOf(
            REDIRECT_REGION,
        )

        val WEBSITE_EXTRAS = listOf(
            WEBSITE_REDIRECT_URL,
        )

        val TRANSACTION_CONFIRMATION_EXTRAS = listOf(
            AUTHORIZATION_ID,
            MERCHANT_NAME,
            MERCHANT_LOCATION,
            TRANSACTION_AMOUNT,
            TRANSACTION_CURRENCY,
            TRANSACTION_EXPIRATION,
            SERVER_DATE_TIME,
            SERVER_DATE_TIME_UTC,
            SERVER_TIME_ZONE,
            TRANSACTION_CARD_NUMBER,
            TRANSACTION_DATE,
            TRANSACTION_CARD_NAME,
            TRANSACTION_CARD_PICTURE,
        )

        val TRANSACTION_STATUS_EXTRAS = listOf(
            AUTHORIZATION_ID,
            TRANSACTION_STATUS,
        )

        /**
         * List of notification actions that are known to be handled by app
         * */
        val NOTIFICATION_ACTIONS = listOf(
            ACTION,
            SHOW_NOTIFICATION,
            DEVICE_3DS_DEACTIVATION,
            TRANSACTION_CONFIRMATION,
            TRANSACTION_CONFIRMATION_STATUS,
            REDIRECT_REGION,
        )

        val EMPTY_NOTIFICATION_ACTIONS = listOf(
            DEVICE_3DS_DEACTIVATION,
        )
    }
}
