package fr.welvivik.sdk;

import android.content.Context;

import fr.welvivik.sdk.card.Card;
import fr.welvivik.sdk.card.CreateCardRequestBuilder;
import fr.welvivik.sdk.digitalcard.DigitalCard;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.settings.WalletSettings;

import java.security.cert.X509Certificate;
import java.util.Map;

import app.emv.format.WalletManager2;

// fr-written from app.batch.WalletController (which hands it to WalletManagerCallback.onConnectionSuccess)
// and the payment SDK's calls: the connected wallet, its cards and settings; the internal
// WalletManager2 does the work.
public final class Wallet {

    // Visa Token Service identifiers are at most 24 characters long.
    private static final int VTS_ID_LENGTH = 24;

    private final WalletManager2 inner;

    public Wallet(WalletManager2 inner) {
        this.inner = inner;
    }

    public final String getWalletId() {
        return inner.getWalletId();
    }

    // includeAll also gives the cards that are not usable yet (being activated, refused, ...).
    public final Map<String, Card> cards(boolean includeAll) {
        return inner.getCards(includeAll);
    }

    public final Card getCard(String cardId) throws WalletValidationException {
        return inner.getCard(cardId);
    }

    public final Map<String, DigitalCard> digitalCards(boolean includeAll) {
        return inner.getDigitalCards(includeAll);
    }

    public final DigitalCard getDigitalCard(String cardId) throws WalletValidationException {
        return inner.getDigitalCard(cardId);
    }

    public final WalletSettings settings() {
        return inner.getSettings();
    }

    // The card used for payments unless another is chosen for the next one.
    public final String getDefaultCard() {
        return inner.getDefaultCardId();
    }

    public final void setDefaultCard(String cardId) throws WalletValidationException {
        inner.setDefaultCard(cardId);
    }

    // The card the next payment uses: the one chosen for it, else the default card.
    public final String getNextTransactionCard() {
        return inner.getCurrentCardId();
    }

    public final void setNextTransactionCard(String cardId) throws WalletValidationException {
        inner.setTemporaryCard(cardId);
    }

    // The wallet's own certificate; servers encrypt what they send for this wallet with it.
    public final X509Certificate getCertificate() {
        return inner.getSigningCertificate();
    }

    public final void createCard(Context context, CreateCardRequestBuilder builder, WelvivikCallback callback) throws WalletValidationException {
        inner.createCard(context, builder, callback);
    }

    // enrollmentData: the issuer's data for the digital card, as its server prepared it.
    public final void enrollDigitalCard(Context context, String enrollmentData, WelvivikCallback callback) throws WalletValidationException {
        inner.requestDigitalCard(context, enrollmentData, callback);
    }

    public final String getVtsClientDeviceId() {
        return vtsId(inner.getInstallationId());
    }

    public final String getVtsClientWalletAccountId() {
        return vtsId(inner.getWalletId());
    }

    private static String vtsId(String id) {
        if (id == null) {
            return null;
        }
        String clean = id.replaceAll("[^A-Za-z0-9]", "");
        return clean.length() > VTS_ID_LENGTH ? clean.substring(0, VTS_ID_LENGTH) : clean;
    }
}
