package fr.welvivik.sdk.digitalcard;

import fr.welvivik.sdk.card.Card;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.activation.PasscodeViewBase;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;
import app.wallet7.WalletServiceA;
import app.wallet7.WalletServiceB;

// fr-written from app.wallet5.WalletLoader (TokenManagementService.getTokens): a token of the digital
// card that a token requestor (a merchant or another wallet) holds, which the customer can suspend
// or resume.
public final class Token {

    static final String RESUME_PATTERN_NAME = "TokenResume";

    private final CardApplication card;
    private final PasscodeViewBase session;
    private final AuthSession inner;

    public Token(CardApplication card, PasscodeViewBase session, AuthSession inner) throws WalletValidationException {
        this.card = card;
        this.session = session;
        this.inner = inner;
    }

    // The token requestor's wallet the token lives in.
    public final String getTokenRequestorWalletId() {
        return inner.getWalletId();
    }

    public final String getCardId() {
        return new Card(card).getId();
    }

    public final SecureTokenSuspend getSecureTokenSuspend() {
        return new SecureTokenSuspend(new WalletServiceA(session.isEnabled(), card, inner));
    }

    public final SecureTokenResume getSecureTokenResume() {
        return new SecureTokenResume(new WalletServiceB(RESUME_PATTERN_NAME, session.isEnabled(), card, inner));
    }

    @Override
    public final String toString() {
        return "Token{" + getTokenRequestorWalletId() + "}";
    }
}
