package fr.welvivik.sdk.digitalcard;

import fr.welvivik.sdk.card.Card;

import app.wallet5.TransactionRecord;
import app.wallet6.CardApplication;

// fr-written from app.wallet5.TokenRequestorService: a token requestor (a merchant or a wallet such as
// Google Pay) that used the card recently and holds no token of it yet, so the card can be pushed to it.
public final class TokenRequestor {

    private final CardApplication card;
    private final TransactionRecord transaction;

    public TokenRequestor(CardApplication card, TransactionRecord transaction) {
        this.card = card;
        this.transaction = transaction;
    }

    public final String getWalletId() {
        return transaction.getWalletId();
    }

    public final String getCardId() {
        return new Card(card).getId();
    }

    @Override
    public final String toString() {
        return "TokenRequestor{" + getWalletId() + "}";
    }
}
