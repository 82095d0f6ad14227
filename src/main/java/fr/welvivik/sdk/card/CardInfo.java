package fr.welvivik.sdk.card;

import java.util.Date;

import app.wallet6.CardData;

// fr-written from Card.getCardInfo: the card's own details as the issuer gave them (BIN, expiry date,
// last digits, issuer's card id), read from the internal CardData the same way Card reads them.
public final class CardInfo {

    private final CardData inner;

    public CardInfo(CardData inner) {
        this.inner = inner;
    }

    public final String getBin() {
        return inner.valueOf();
    }

    public final Date getExpiryDate() {
        return inner.getDate();
    }

    public final String getLastDigits() {
        return inner.peekService();
    }

    public final String getIssuerCardId() {
        return inner.onReceive();
    }

    @Override
    public final String toString() {
        return "CardInfo{bin='" + getBin() + "', lastDigits='" + getLastDigits() + "', issuerCardId='" + getIssuerCardId() + "'}";
    }
}
