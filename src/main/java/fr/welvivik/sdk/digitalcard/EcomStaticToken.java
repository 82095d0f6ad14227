package fr.welvivik.sdk.digitalcard;

import app.strings5.StringDecoder;
import app.wallet6.CardInfo2;
import app.wallet6.CardTagSet;

/**
 * Static e-commerce token of a digital card
 */
public class EcomStaticToken {

    /**
     * Every getter forwards straight to this object. A null cardInfo is accepted at construction
     * but fails on the first getter call.
     */
    private final CardInfo2 innerEcomStaticToken;

    /**
     * Creation of a new EcomStaticToken object from a CardInfo2 object
     *
     * @param cardInfo CardInfo2 object from which the EcomStaticToken will be created
     */
    public EcomStaticToken(final CardInfo2 cardInfo) {
        this.innerEcomStaticToken = cardInfo;
    }

    /**
     * Returns the token identifier on the TSP (Token Service Provider)
     */
    public String getTspTokenId() {
        return innerEcomStaticToken.getTitle();
    }

    /**
     * Returns the card identifier on the TSP (Token Service Provider)
     */
    public String getTspCardId() {
        return innerEcomStaticToken.getNumber();
    }

    /**
     * Returns the short description of the card
     */
    public String getTspShortDescription() {
        return innerEcomStaticToken.getHolder();
    }

    /**
     * Returns the URL of an image representing the card
     */
    public StringDecoder getTspImageUrl() {
        // Returns a StringDecoder rather than a String, unlike the other text getters.
        return innerEcomStaticToken.getDecoder();
    }

    /**
     * Returns the BIN of the card
     */
    public String getBin() {
        return innerEcomStaticToken.getExpiry();
    }

    /**
     * Returns the last digits of the card
     */
    public String getLastDigits() {
        return innerEcomStaticToken.getCode();
    }

    /**
     * Returns the expiry date of the card
     */
    public String getExpiryDate() {
        return innerEcomStaticToken.getType();
    }

    /**
     * Returns the status of the card
     */
    public CardTagSet getStatus() {
        // The status is a CardTagSet, not a DigitalCardServiceStatus, so callers cannot compare it
        // with the service states.
        return innerEcomStaticToken.getTags();
    }

}
