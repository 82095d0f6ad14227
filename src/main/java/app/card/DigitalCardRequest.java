package app.card;

import fr.welvivik.sdk.exception.WalletValidationException;

/** The request for the digital card of an existing card, identified by its card id. */
public final class DigitalCardRequest implements RequestValidator {
    private final String cardId;

    public DigitalCardRequest(String cardId) {
        this.cardId = cardId;
    }

    public final String getCardId() {
        return cardId;
    }

    @Override
    public final void validate() throws WalletValidationException {
        requireNonNull(cardId, "cardId");
    }
}
