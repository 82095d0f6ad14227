package app.session9;

/** Which amount a budget limits: the primary (single transaction) or secondary (cumulated) one. */
public enum Listener {
    PRIMARY,
    SECONDARY
}
