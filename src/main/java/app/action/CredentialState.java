package app.action;

import fr.welvivik.sdk.WelvivikErrorCode;

/**
 * How a payment session's customer credential step ended: reported to the action listener and carried by
 * EventException. The constants are the ones its callers name (EventException throwers, the card session).
 */
public enum CredentialState {
    TERMINATED,
    AUTHENTICATION_FAILED,
    STATE_UNAUTHORIZED,
    COMPONENT_UNAVAILABLE,
    DISPATCHER_NOT_INITIALIZED,
    SESSION_IN_PROGRESS,
    INTERNAL_ERROR,
    WALLET_UNAVAILABLE,
    NO_CARD,
    NO_DEFAULT_CARD,
    NO_APPLICATION_STORE,
    NO_ACTIVE_APPLICATION,
    CARD_EXPIRED,
    PPSE_NOT_ALLOWED,
    KEY_INVALIDATED,
    SESSION_TIMEOUT,
    WALLET_TIMEOUT,
    KEY_ERROR,
    hashCode,
    noAuthenticationMethod,
    onCreate,
    processingFailed,
    setNotSelected,
    ABORTED,
    AUTH_FAILED,
    CARD_CHANGED,
    DECLINED,
    FLAGS_CLEARED,
    INACTIVE,
    INTERRUPTED,
    INVALID_DATA,
    LIFECYCLE_BLOCKED,
    NO_AUTHENTICATION_METHOD,
    NO_AUTH_METHOD,
    OFFLINE,
    REJECTED,
    UNHANDLED_OUTCOME,
    VERIFICATION_FAILED,
    amountRejected,
    customizeView,
    equals,
    fallback,
    locked,
    onBind,
    onDestroy,
    onDigitPressed,
    resetPasscode,
    unavailable,
    verificationMissing;

    /** The SDK error code this outcome reports: cancelled, refused, or an internal error. */
    public final WelvivikErrorCode getCode() {
        switch (this) {
            case INTERRUPTED:
                return WelvivikErrorCode.UserCancelled;
            case ABORTED:
                return WelvivikErrorCode.OperationRefused;
            default:
                return WelvivikErrorCode.InternalError;
        }
    }

    /** The message this outcome reports: its name. */
    public final String getMessage() {
        return name();
    }
}
