package fr.welvivik.sdk.digitalcard;

import fr.welvivik.sdk.card.Card;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.wallet5.EmvSession;
import app.wallet5.SdkSession;
import app.wallet5.SecurePinPage;
import app.wallet5.WalletLoader;
import app.wallet5.WalletSession;
import app.wallet6.CardApplication;

// fr-written from app.emv.format.WalletManager2 (getDigitalCards, getDigitalCard) and the payment
// SDK (WalletExtensions, PayInstructionViewModel, VerifyDigitalCardCallback, FeatureExtension): a
// card the wallet holds for its digital services (card and PIN display, PIN update, tokens). Its
// services run on the card's EMV application session (CardApplication.onRebind, as
// app.wallet5.VirtualCardLoader reaches it).
public final class DigitalCard {

    private final CardApplication inner;
    private final Card card;

    public DigitalCard(CardApplication inner) {
        this.inner = inner;
        this.card = new Card(inner);
    }

    public final String getId() {
        return card.getId();
    }

    public final CardStatus getStatus() {
        return card.getStatus();
    }

    public final String getIssuerCardId() {
        return card.getIssuerCardId();
    }

    public final String getLastDigits() {
        return card.getLastDigits();
    }

    // The card's first EMV application session, which runs the digital card services.
    private EmvSession session() throws WalletValidationException {
        return (EmvSession) inner.onRebind();
    }

    public final PinUpdateService getPinUpdateService() throws WalletValidationException {
        return new PinUpdateService(new WalletSession(inner, session()));
    }

    public final CardDisplayService getCardDisplayService() throws WalletValidationException {
        return new CardDisplayService(new SdkSession(inner, session()));
    }

    public final PinDisplayService getPinDisplayService() throws WalletValidationException {
        return new PinDisplayService(new SecurePinPage(inner, session()));
    }

    public final TokenManagementService getTokenManagementService() throws WalletValidationException {
        return new TokenManagementService(new WalletLoader(inner, session()));
    }

    @Override
    public final String toString() {
        return "DigitalCard{" + getId() + ", " + getStatus() + "}";
    }
}
