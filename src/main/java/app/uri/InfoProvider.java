package app.uri;

import android.content.Context;
import android.content.SharedPreferences;

import app.codec10.JSONObject;

/** Keeps the user info the server last sent for this app and tells whether a newly received one differs from it. */
public final class InfoProvider {

    private static final String PREFS = InfoProvider.class.getName();
    private static final String USER_INFO = "userInfo";

    private static InfoProvider instance;

    private final SharedPreferences preferences;
    private final Validator validator;

    private InfoProvider(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.validator = new Validator(this);
    }

    public static synchronized InfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new InfoProvider(context);
        }
        return instance;
    }

    public final Validator getValidator() {
        return validator;
    }

    /** Checks received user info against the one kept. */
    public static final class Validator {
        private final InfoProvider provider;

        Validator(InfoProvider provider) {
            this.provider = provider;
        }

        /**
         * Keeps the received user info; true when it differs from the one kept before (the user changed),
         * so that the caller resets what belonged to the earlier user.
         */
        public final boolean validate(Context context, JSONObject userInfo) {
            String received = userInfo.toString();
            String kept = provider.preferences.getString(USER_INFO, null);
            if (received.equals(kept)) {
                return false;
            }
            provider.preferences.edit().putString(USER_INFO, received).apply();
            return kept != null;
        }
    }
}
