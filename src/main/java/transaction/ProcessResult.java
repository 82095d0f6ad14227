package transaction;

import java.util.Collections;
import java.util.List;

import fr.welvivik.sdk.transaction.TransactionDecision;

import app.session9.AuthMethodType;

/**
 * The application's decision on a payment, as {@link TransactionProcessor} hands it to the kernel: go on
 * with the payment, authenticate the customer first (with these methods), or decline (the application
 * declined, or it gave no decision).
 */
public final class ProcessResult {

    /** What the kernel does next. */
    public enum Status {
        PROCEED,
        AUTHENTICATE,
        DECLINE
    }

    /** Why no decision could be read. */
    public enum Failure {
        NO_DECISION
    }

    private final Status status;
    private final Failure failure;
    private final TransactionDecision decision;

    public ProcessResult(Failure failure) {
        this.status = Status.DECLINE;
        this.failure = failure;
        this.decision = null;
    }

    public ProcessResult(TransactionDecision decision) {
        this.status = decision.getOutcome() == TransactionDecision.TransactionOutcome.Decline
                ? Status.DECLINE : Status.PROCEED;
        this.failure = null;
        this.decision = decision;
    }

    public final Status getStatus() {
        return status;
    }

    /** Why there is no decision, or null. */
    public final Failure getFailure() {
        return failure;
    }

    /** The application's decision, or null. */
    public final TransactionDecision getDecision() {
        return decision;
    }

    /** The methods to authenticate with before going on (the decision names none yet). */
    public final List<AuthMethodType> getMethods() {
        return Collections.emptyList();
    }

    /** The decision's data for the card's answer (the decision carries none yet). */
    public final byte[] getData() {
        return null;
    }
}
