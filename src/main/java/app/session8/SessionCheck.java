package app.session8;

import android.content.Context;

import java.util.Date;

/** The licence check: a licence whose expiry lies in the past (or is missing) has expired. */
public final class SessionCheck {
    private SessionCheck() {
    }

    public static boolean isExpired(Context context, Date expiry) {
        return expiry == null || !expiry.after(new Date());
    }

    /** Expiry given in milliseconds since the epoch. */
    public static boolean isExpired(Context context, Long expiryMillis) {
        return expiryMillis == null || isExpired(context, new Date(expiryMillis));
    }

    /** A service the server no longer reports enabled (any reported state other than ENABLED or the DEFAULT of a missing one). */
    public static boolean isExpired(Context context, ServiceState state) {
        return state != null && state != ServiceState.ENABLED && state != ServiceState.DEFAULT;
    }
}
