package app.codec8;

import java.util.Date;
import java.util.List;

import app.cipher.AuthResult;
import app.session9.AuthenticationSession;

/**
 * Which customer authentication a payment can go on with, as {@link AuthProvider} found it: whether one
 * was found (with its still valid result), else the methods the customer must first authenticate with,
 * and when the choice was made.
 */
public final class BinaryReport extends TimedItem {
    private final AuthResult result;

    BinaryReport(boolean found, List<AuthenticationSession> candidates, AuthenticationSession session, Date date,
                 AuthResult result) {
        super(found, candidates, session, date);
        this.result = result;
    }

    /** Whether a method with a valid authentication was found. */
    public final boolean isSuccess() {
        return peekService();
    }

    /** The methods to authenticate with first (when none was found). */
    public final List<AuthenticationSession> getCandidates() {
        return onReceive();
    }

    /** The found method's still valid authentication result, or null. */
    public final AuthResult getResult() {
        return result;
    }
}
