package app.action;

/** How a payment session's customer credential ended: reported to the action listener and carried by EventException. */
public enum CredentialState {
    TERMINATED,
    AUTHENTICATION_FAILED
}
