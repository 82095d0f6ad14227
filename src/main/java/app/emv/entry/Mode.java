package app.emv.entry;

/** Whether a passcode handler is in use. */
public enum Mode {
    ACTIVE,
    INACTIVE,
    values
}
