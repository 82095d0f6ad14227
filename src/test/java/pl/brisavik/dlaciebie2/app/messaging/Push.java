package pl.brisavik.dlaciebie2.app.messaging;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import dlaciebie.server.DlaCiebieServer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Push messages as Firebase hands them to the app's MessagingService, with the data the backend
 * sends for a 3-D Secure challenge: the pushes that come from outside the app's requests (the
 * backend's stand-in sends those its requests cause through fcm.server.FcmServer).
 */
public final class Push {
    private Push() {
    }

    /** Delivers a message (with a notification part when title is given) to MessagingService. */
    public static void deliver(Map<String, String> data, String title) {
        Bundle message = new Bundle();
        if (title != null) {
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.title", title);
            message.putString("gcm.n.body", data.get("merchantName"));
        }
        data.forEach(message::putString);
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
    }

    /** The backend's challenge for the seeded pending authorization, expiring after the given time. */
    public static Map<String, String> challenge(long expiresInMillis) {
        DlaCiebieServer.Authorization pending = DlaCiebieServer.INSTANCE.getAuthorizations().values().iterator().next();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date now = new Date();
        Map<String, String> data = new LinkedHashMap<>();
        data.put("notificationAction", "challengeCustomer");
        data.put("authorizationId", String.valueOf(pending.getId()));
        data.put("merchantName", pending.getMerchant());
        data.put("merchantLocation", "Warszawa");
        data.put("amount", pending.getAmount());
        data.put("currency", "PLN");
        data.put("authStatusExpirationDate", utc.format(new Date(now.getTime() + expiresInMillis)));
        data.put("serverDateTime", utc.format(now));
        data.put("serverDateTimeUTC", utc.format(now));
        data.put("serverTimeZone", "Europe/Warsaw");
        data.put("cardNumber", "**** 2222");
        data.put("transactionDate", utc.format(now));
        return data;
    }

    /** The intent the user's tap on the last notification sends. */
    public static Intent tapNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        return shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
    }
}
