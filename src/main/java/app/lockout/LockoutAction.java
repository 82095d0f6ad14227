package app.lockout;

/** What a lockout policy concluded about a passcode attempt. */
public enum LockoutAction {
    VALIDATED
}
