package app.crypto.strings;

/** How a server session is set up, read from the session data (SessionState.create). */
public enum MethodFilter {
    DEFAULT,
    PLAIN,
    DIRECT,
    RELEASE_LOCK,
    CHECK_LOCK;

    /** The filter whose name matches the given value (any case); null when none does. */
    public static MethodFilter of(String value) {
        if (value == null) {
            return null;
        }
        for (MethodFilter filter : values()) {
            if (filter.name().equalsIgnoreCase(value)) {
                return filter;
            }
        }
        return null;
    }
}
