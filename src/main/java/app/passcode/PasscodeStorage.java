package app.passcode;

import android.content.Context;

/** What a passcode flow keeps between runs: the server's passcode counter, in the SDK's private preferences. */
public final class PasscodeStorage {
    static final String PREFS = "welvivik_passcode";
    static final String KEY_COUNTER = "counter";

    private final CounterStore counterStore = new CounterStore();

    public CounterStore getCounterStore() {
        return counterStore;
    }

    /** The last passcode counter the server sent, kept as text until saved. */
    public static final class CounterStore {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void save(Context context) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_COUNTER, value)
                    .apply();
        }
    }
}
