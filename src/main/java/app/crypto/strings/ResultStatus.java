package app.crypto.strings;

/** How an HTTP task ended. */
public enum ResultStatus {
    SUCCESS,
    CANCELLED,
    FAILED
}
