package app.cipher;

/** What an authentication step concluded: go on, or stop for a reason. */
public enum AuthResult2 {
    CONTINUE,
    NOT_FOUND,
    peekService,
    valueOf,
    getLastUserPresentEvent,
    onReceive
}
