package app.keypad;

/** The outcome of a keypad passcode verification. */
public enum VerificationStatus {
    VERIFIED,
    WRONG_PASSCODE
}
