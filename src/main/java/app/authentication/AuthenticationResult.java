package app.authentication;

/** The outcome of a customer authentication asked during a payment: its status and the data it produced. */
public final class AuthenticationResult {

    /** How the customer authentication ended. */
    public enum ResultStatus {
        SUCCESS,
        DECLINED
    }

    private final ResultStatus status;
    private final byte[] data;

    public AuthenticationResult(ResultStatus status, byte[] data) {
        this.status = status;
        this.data = data;
    }

    public final ResultStatus getStatus() {
        return status;
    }

    /** The data the authentication produced (null when it did not succeed). */
    public final byte[] getData() {
        return data;
    }
}
