package app.emv.format;

import app.log.Activatable;

import fr.welvivik.sdk.Product;

// wb-written from WalletManager2 (app.emv.format): the internal product kinds a wallet holds and offers;
// AppUtils.toList maps them to the public fr.welvivik.sdk.Product (Card, DigitalCard).
public enum ProductType implements Activatable<Product> {
    CARD,
    DIGITAL_CARD;

    /** The key the product's eligibility code is read under in the eligibility data: a hidden string. */
    public final String peekService() {
        throw new IllegalStateException("hidden product key absent");
    }

    @Override
    public Product toValue() {
        return this == CARD ? Product.Card : Product.DigitalCard;
    }
}
