package app.state;

/** A state check failed: the SDK is not initialised or another session is in progress. */
public class StateException extends Exception {
    public enum Reason { FIRST, SECOND, NOT_INITIALIZED, SESSION_IN_PROGRESS }

    private final Reason reason;

    public StateException(Reason reason) {
        super(String.valueOf(reason));
        this.reason = reason;
    }

    public final Reason getReason() {
        return reason;
    }
}
