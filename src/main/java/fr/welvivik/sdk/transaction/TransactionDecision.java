package fr.welvivik.sdk.transaction;

// wsdk-written: the application's answer when an HCE transaction asks to be finalized.
public final class TransactionDecision {
    public enum TransactionOutcome {
        Decline
    }

    private final TransactionOutcome outcome;
    private final String message;

    public TransactionDecision(TransactionOutcome outcome, String message) {
        this.outcome = outcome;
        this.message = message;
    }

    public TransactionOutcome getOutcome() {
        return outcome;
    }

    public String getMessage() {
        return message;
    }
}
