package app.crypto.strings;

/** Whether a server session asks for customer authentication. */
public enum CustomerAuthCallback {
    DEFAULT,
    ENABLED;

    /** The value whose name matches the given text (any case); DEFAULT when none does. */
    public static CustomerAuthCallback of(String value) {
        for (CustomerAuthCallback callback : values()) {
            if (callback.name().equalsIgnoreCase(value)) {
                return callback;
            }
        }
        return DEFAULT;
    }
}
