package app.notify;

import android.app.NotificationManager;
import android.content.Context;

/** Removes the notifications the SDK has shown (on wallet wipe). */
public final class NotificationCleaner {
    private final Context context;

    public NotificationCleaner(Context context) {
        this.context = context;
    }

    public void clear() {
        clear(context);
    }

    public static void clear(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
