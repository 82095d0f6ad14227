package app.dispatch;

/** The kind of an authentication token the dispatcher stores. */
public enum Kind {
    DEFAULT,
    PUSH,
    REFRESH
}
