package app.emv.format;

import android.content.Context;

/** Checks of the passcode controller. */
public final class ControllerUtil {
    private ControllerUtil() {
    }

    /** True while the expiry time (milliseconds since the epoch) lies ahead. */
    public static boolean isValidTimestamp(Context context, long expiryTime) { return expiryTime > System.currentTimeMillis(); }
}
