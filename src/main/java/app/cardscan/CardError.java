package app.cardscan;

/** Why a contactless card read failed. */
public enum CardError {
    /** The card answered but holds no application or card number the reader can use. */
    CARD_NOT_SUPPORTED,
    /** The link to the card broke during the read (card moved away). */
    COMMUNICATION,
    /** Any other failure. */
    UNKNOWN
}
