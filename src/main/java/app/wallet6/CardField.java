package app.wallet6;

public enum CardField {
    READY,
    DEFAULT,
    SYNC,
    DIRECT
}
