package app.codec9;

/** The lifecycle state of the card a transaction ran on. */
public enum CardLifecycleState {
    active,
    pending,
    limited,
    peekService,
    onReceive,
    getLastUserPresentEvent,
    values
}
