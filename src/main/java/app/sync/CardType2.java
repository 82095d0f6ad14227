package app.sync;

/** What happened to a card, as a card event reports it. */
public enum CardType2 {
    ADDED,
    UPDATED,
    ACTIVATED,
    SUSPENDED,
    RESUMED,
    LOCKED,
    UNLOCKED,
    REPLACED,
    EXPIRED,
    DELETED
}
