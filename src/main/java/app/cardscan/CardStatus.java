package app.cardscan;

/** The state a card scan view shows. */
public enum CardStatus {
    PROGRESS,
    SUCCESS,
    ERROR
}
