package fr.welvivik.sdk.card;

import app.wallet5.CompositeKey;

/**
 * Represents a card account.
 */
public final class AccountInfo {

    /**
     * Not checked for null here. A null key makes every getter and toString throw
     * NullPointerException. Card.getAccountInfo only passes a non-null key.
     */
    private final CompositeKey innerAccountInfo;

    /**
     * Instantiate an AccountInfo instance.
     *
     * @param innerAccountInfo the underlying account info instance
     *
     * @see app.wallet5.CompositeKey
     */
    public AccountInfo (final CompositeKey innerAccountInfo) {
        this.innerAccountInfo = innerAccountInfo;
    }

    /**
     * Gets the account number.
     *
     * @return the account number
     */
    public final String getAccountNumber () {
        // Each getter reads through to the wrapped key on every call, and nothing is cached in
        // this class.
        return this.innerAccountInfo.getFirst();
    }

    /**
     * Gets the account Id set by the card issuer.
     *
     * @return the account Id set by the card issuer
     */
    public final String getIssuerAccountId () {
        return this.innerAccountInfo.getSecond();
    }

    /**
     * Gets the account display label.
     *
     * @return the account display label
     */
    public final String getAccountLabel () {
        return this.innerAccountInfo.getThird();
    }

    /**
     * Indicates whether the account has a Ecom Static Tokens
     *
     * @return true when Ecom Static Tokens are present
     */
    public final boolean hasEcomStaticToken () {
        return this.innerAccountInfo.isFlag();
    }

    /**
     * Reads the same three values as the getters. hasEcomStaticToken is not included.
     */
    @Override
    public final String toString () {
        return "AccountInfo{" +
                "accountNumber='" + this.innerAccountInfo.getFirst() + "'" +
                ", issuerAccountId='" + this.innerAccountInfo.getSecond() + "'" +
                ", accountLabel=" + this.innerAccountInfo.getThird() + "'" +
                "}";
    }
}
