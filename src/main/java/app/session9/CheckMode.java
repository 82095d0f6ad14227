package app.session9;

public enum CheckMode {
    DEFAULT,
    values,
    onReceive,
    valueOf,
    SELECTION,
    getLastUserPresentEvent,
    defaultMode,
    VALIDATION,
    ENABLED
}
