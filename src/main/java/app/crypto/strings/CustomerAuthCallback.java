package app.crypto.strings;

/** Whether a server session asks for customer authentication. */
public enum CustomerAuthCallback {
    DEFAULT,
    ENABLED
}
