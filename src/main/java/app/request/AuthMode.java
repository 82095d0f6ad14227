package app.request;

/** Whether a request is sent in the protected (compressed and authenticated) form. */
public enum AuthMode {
    ENABLED,
    DISABLED;

    public static boolean peekService(AuthMode mode) {
        return mode == ENABLED;
    }
}
