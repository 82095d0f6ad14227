package app.emv.format;

import android.content.Context;

/** Checks of the passcode controller. */
public final class ControllerUtil {
    private ControllerUtil() {
    }

    /** True while the expiry time (milliseconds since the epoch) lies ahead. */
    public static boolean isValidTimestamp(Context context, long expiryTime) { return expiryTime > System.currentTimeMillis(); }

    /**
     * Called when the wallet is wiped, to drop what the controller checks keep between sessions;
     * they keep nothing (each session brings its own expiry), so there is nothing to drop.
     */
    public static void getLastUserPresentEvent() {
    }
}
