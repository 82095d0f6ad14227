package app.payment;

import fr.welvivik.sdk.WelvivikErrorCode;

/** How the customer credentials step of a contactless payment ended, with the error it reports. */
public enum CredentialState {
    onDigitPressed(WelvivikErrorCode.InternalError, "credentials pending"),
    INTERRUPTED(WelvivikErrorCode.UserCancelled, "transaction interrupted"),
    ABORTED(WelvivikErrorCode.OperationRefused, "transaction aborted"),
    AUTHENTICATION_FAILED(WelvivikErrorCode.CustomerCredentialsInvalid, "customer authentication failed");

    private final WelvivikErrorCode code;
    private final String message;

    CredentialState(WelvivikErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public final WelvivikErrorCode getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
