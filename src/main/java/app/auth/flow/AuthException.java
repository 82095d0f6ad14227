package app.auth.flow;

import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

/** A customer authenticated process could not run; its reason says which rule stopped it. */
public class AuthException extends Exception {
    public enum AuthExceptionReason {
        /** No credentials, or credentials of the wrong form. */
        values(WalletValidationErrorCode.Mandatory),
        /** The process is not in a state that takes this step. */
        peekService(WalletValidationErrorCode.WrongState),
        /** The credentials do not match the method the step expects. */
        getLastUserPresentEvent(WalletValidationErrorCode.InvalidFormat),
        /** The process ran already. */
        valueOf(WalletValidationErrorCode.WrongState),
        WRONG_STATE(WalletValidationErrorCode.WrongState),
        WALLET_NOT_READY(WalletValidationErrorCode.WrongState);

        final WalletValidationErrorCode code;

        AuthExceptionReason(WalletValidationErrorCode code) { this.code = code; }
    }

    private final AuthExceptionReason reason;

    public AuthException(AuthExceptionReason reason) {
        super(reason.name());
        this.reason = reason;
    }

    public final AuthExceptionReason getReason() { return reason; }

    /** The public exception for this failure, with the given message. */
    public final WalletValidationException values(String message) { return toValidationException(message); }

    public final WalletValidationException toValidationException(String message) {
        return new WalletValidationException(reason.code, WalletValidationDomain.CUSTOMER_AUTHENTICATED_PROCESS, message);
    }
}
