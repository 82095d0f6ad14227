package fr.welvivik.sdk.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import app.messaging.StringCipher;
import app.messaging.PushTokenProvider;

/**
 * Client side of the Firebase data messages interface.
 */
public final class WelvivikFirebaseMessagingUtil {

    /**
     * Notifies the SDK that the push token was refreshed.
     *
     * @param context the Android context
     */
    public static void onTokenRefresh(Context context) {
        // No token is passed in; the Firebase and Huawei utilities make this same refresh call.
        StringCipher.refreshPushToken(context);
    }

    /**
     * Hands a received Firebase message over to the SDK.
     *
     * @param context the Android context
     * @param fcmMessage      the Firebase Cloud Messaging data message
     * @return the result reported by the SDK for the message
     */
    public static boolean onMessageReceived(Context context, RemoteMessage fcmMessage) {
        // Only the conversion step is Firebase-specific; the shared handler's boolean result is
        // returned unchanged.
        return StringCipher.handlePushMessage(context, PushTokenProvider.fromRemoteMessage(fcmMessage));
    }
}
