package app.keypad;

import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationFailureReason;

/** Why a customer authentication failed, as the SDK reports it. */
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
    peekService,
    onReceive,
    valueOf,
    values;

    /** The prompt failure reason reported to the prompt's listener. */
    public final CustomerAuthenticationFailureReason onReceive() {
        switch (this) {
            case TIMEOUT: return CustomerAuthenticationFailureReason.Timeout;
            case CANCELLED: return CustomerAuthenticationFailureReason.Cancelled;
            case LOCKED_OUT: return CustomerAuthenticationFailureReason.Locked;
            case UNSUPPORTED:
            case UNAVAILABLE: return CustomerAuthenticationFailureReason.Unsupported;
            default: return CustomerAuthenticationFailureReason.InternalError;
        }
    }

    /** The reason reported for invalid credentials (all local errors are reported as forbidden). */
    public final LocalAuthenticationErrorReason peekService() { return LocalAuthenticationErrorReason.Forbidden; }

    public final LocalAuthenticationErrorReason toReason() { return peekService(); }
}
