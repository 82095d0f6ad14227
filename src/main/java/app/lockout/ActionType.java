package app.lockout;

/** What a lockout or retry policy does with an action. */
public enum ActionType {
    DEFAULT,
    ENABLED,
    DISABLED,
    QUEUED,
    TERMINAL,
    TRANSACTION_END
}
