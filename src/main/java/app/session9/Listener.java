package app.session9;

public enum Listener {
    PRIMARY,
    SECONDARY
}
