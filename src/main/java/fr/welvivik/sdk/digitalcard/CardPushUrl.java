/*
 * Wraps a StringDecoder.StringPair and exposes two of its values as URLs: getInAppUrl reads
 * valueOf and getWebUrl reads peekService, with no checking or caching.
 */
package fr.welvivik.sdk.digitalcard;

import app.crypto.StringDecoder;

public final class CardPushUrl {

    private final StringDecoder.StringPair innerEcommerceTokenRequestorResponse;

    public CardPushUrl(final StringDecoder.StringPair ecommerceTokenRequestorResponse) {
        this.innerEcommerceTokenRequestorResponse = ecommerceTokenRequestorResponse;
    }

    public final String getInAppUrl() {
        return innerEcommerceTokenRequestorResponse.valueOf();
    }

    public final String getWebUrl() {
        return innerEcommerceTokenRequestorResponse.peekService();
    }

}
