package app.action;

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
    setNotSelected
}
