package app.auth2;

/** Why a customer authentication prompt ended without a result. */
public enum AuthError {
    DEFAULT,
    ACCESS_DENIED,
    CANCELLED,
    FAILED,
    LOCKED_OUT,
    TECHNICAL_ERROR,
    TIMEOUT,
    UNAVAILABLE,
    UNSUPPORTED,
    peekService
}
