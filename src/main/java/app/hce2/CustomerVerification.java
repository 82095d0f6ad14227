package app.hce2;

/**
 * What a Pure transaction knows of the customer's verification: whether the customer authenticated
 * on the device for this application before the tap (the session timer held its key at selection),
 * whether a verification was asked for, and whether it was refused. Only the first is set in the
 * build (by Strings at selection); the GENERATE AC step that would set the others is not in it.
 */
final class CustomerVerification {
    private boolean verified;
    private boolean requested;
    private boolean refused;

    final void setVerified(boolean verified) {
        this.verified = verified;
    }

    /** Whether the customer was verified on the device. */
    final boolean valueOf() {
        return verified;
    }

    /** Whether a verification was asked for. */
    final boolean peekService() {
        return requested;
    }

    /** Whether the verification was refused (the transaction is cancelled). */
    final boolean getLastUserPresentEvent() {
        return refused;
    }
}
