package app.session9;

public enum ActionType {
    TRANSPARENT,
    peekService,
    CONFIRM,
    valueOf,
    ACTIVATED,
    UNCHECKED,
    PENDING,
    NOT_AVAILABLE,
    DISABLED,
    DEFAULT,
    CHECKED,
    ALLOWED
}
