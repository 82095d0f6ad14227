package app.auth2;

import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationFailureReason;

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
    peekService;

    /** The reason the public prompt callback reports for this error. */
    public final CustomerAuthenticationFailureReason onReceive() {
        switch (this) {
            case TIMEOUT:
                return CustomerAuthenticationFailureReason.Timeout;
            case CANCELLED:
                return CustomerAuthenticationFailureReason.Cancelled;
            case LOCKED_OUT:
                return CustomerAuthenticationFailureReason.Locked;
            case UNAVAILABLE:
            case UNSUPPORTED:
                return CustomerAuthenticationFailureReason.Unsupported;
            default:
                return CustomerAuthenticationFailureReason.InternalError;
        }
    }
}
