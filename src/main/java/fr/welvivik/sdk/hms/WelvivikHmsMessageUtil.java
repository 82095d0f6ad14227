package fr.welvivik.sdk.hms;

import android.content.Context;

import com.huawei.hms.push.RemoteMessage;

import app.messaging.StringCipher;
import app.messaging.HmsPushClient;

/**
 * Client side of the Huawei Mobile Services data messages interface.
 */
public final class WelvivikHmsMessageUtil {

    /**
     * Notifies the SDK that the push token was refreshed.
     *
     * @param context the Android context
     */
    public static void onTokenRefresh(Context context) {
        // No token is passed in; this is the same refresh call the Firebase utility makes.
        StringCipher.refreshPushToken(context);
    }

    /**
     * Hands a received Huawei Mobile Services message over to the SDK.
     *
     * @param context the Android context
     * @param hmsMessage      the Huawei Mobile Services data message
     * @return the result reported by the SDK for the message
     */
    public static boolean onMessageReceived(Context context, RemoteMessage hmsMessage) {
        // Only the conversion step is Huawei-specific; the shared handler's boolean result is
        // returned unchanged.
        return StringCipher.handlePushMessage(context, HmsPushClient.fromRemoteMessage(hmsMessage));
    }
}
