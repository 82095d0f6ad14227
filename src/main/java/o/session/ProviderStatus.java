package o.session;

/** State of a session provider; SessionResolver keeps the candidate with the lowest rank. */
enum ProviderStatus {
    READY, EXPIRED, REJECTED, BLOCKED, INVALID, UNSUPPORTED, UNAVAILABLE, FAILED;

    int rank() {
        return ordinal();
    }
}
