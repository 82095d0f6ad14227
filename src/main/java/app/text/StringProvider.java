package app.text;

import app.codec10.JSONObject;

/**
 * A piece of authentication-method state (a budget, a counter) that is stored as JSON under its
 * type name and can take over another provider's state. The obfuscated callers use the short
 * names (onReceive, peekService, valueOf, values) for the same four operations.
 */
public interface StringProvider {
    void copyFrom(StringProvider other);

    String getTypeName();

    void restore(JSONObject json);

    JSONObject save();

    default void onReceive(StringProvider other) {
        copyFrom(other);
    }

    default String peekService() {
        return getTypeName();
    }

    default JSONObject valueOf() {
        return save();
    }

    /** Restores from the server's JSON for this provider; nothing when the server sent none. */
    default void values(JSONObject json) {
        if (json != null) {
            restore(json);
        }
    }
}
