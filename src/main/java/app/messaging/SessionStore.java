package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the device's push token: reads the stored one, refreshes it from the platform, forgets it. */
public final class SessionStore {
    static final String PREFS = "welvivik_push";
    static final String KEY_TOKEN = "token";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored push token, fetched from the platform when none is stored yet. */
    public static String load(Context context) throws ResourceException {
        String token = prefs(context).getString(KEY_TOKEN, null);
        return token != null ? token : peekService(context);
    }

    /** Fetches the current token from the push platform and stores it. */
    public static String peekService(Context context) throws ResourceException {
        ResourceSource provider = new ProviderFactory().getProvider(context);
        if (provider == null) {
            throw new ResourceException("no push platform available");
        }
        String token = provider.getToken(context);
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
        return token;
    }

    public static void reset(Context context) {
        prefs(context).edit().remove(KEY_TOKEN).apply();
    }
}
