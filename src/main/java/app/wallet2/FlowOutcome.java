package app.wallet2;

public enum FlowOutcome {
    DISABLED,
    ENABLED,
    onReceive,
    LIMITED,
    DEFAULT,
    RecoverableAutoAuth,
    AuthenticationRequired
}
