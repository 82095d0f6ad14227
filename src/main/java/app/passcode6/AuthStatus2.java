package app.passcode6;

public enum AuthStatus2 {
    values,
    peekService,
    onReceive,
    PUSH
}
