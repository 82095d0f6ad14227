package app.codec;

import fr.welvivik.sdk.EligibilityDenialReason;

/**
 * A non-zero code the eligibility service gives an application status: why the device is denied,
 * with a rank that picks one mode when several statuses are denied.
 */
enum DecoderMode {
    /** A denial code the SDK does not list: the device is reported as running an OS that is not supported. */
    equals(-1, 1, EligibilityDenialReason.OsNotSupported);

    private final int code;
    private final int rank;
    private final EligibilityDenialReason reason;

    DecoderMode(int code, int rank, EligibilityDenialReason reason) {
        this.code = code;
        this.rank = rank;
        this.reason = reason;
    }

    /** The mode of a service code, or null when no mode has that code. */
    static DecoderMode valueOf(int code) {
        for (DecoderMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }

    /** The rank: among several denied statuses, the mode with the highest rank is reported. */
    int onReceive() {
        return rank;
    }

    /** The reason reported to the caller for this mode. */
    EligibilityDenialReason peekService() {
        return reason;
    }
}
