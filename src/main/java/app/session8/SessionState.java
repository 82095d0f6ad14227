package app.session8;

import android.content.Context;

/**
 * The customer's authenticated session (opened on unlock, closed on lock or wipe) and the wallet
 * service state the server last reported, kept in preferences.
 */
public class SessionState {
    static final String PREFS = "welvivik_service";
    static final String KEY_STATE = "state";

    private static volatile boolean active;

    /** Opens the authenticated session. */
    public static void onReceive() {
        active = true;
    }

    /** Closes the authenticated session. */
    public static void valueOf() {
        active = false;
    }

    public static boolean isActive() {
        return active;
    }

    public static ServiceState getInstance(Context context) {
        return ServiceState.create(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_STATE, null));
    }

    public static void setServiceState(Context context, ServiceState state) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_STATE, state.name()).apply();
    }

    public static boolean check(Context context, ServiceState state) {
        return getInstance(context) == state;
    }
}
