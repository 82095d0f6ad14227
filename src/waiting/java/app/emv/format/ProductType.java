package app.emv.format;

import app.log.Activatable;
import fr.welvivik.sdk.Product;

// wb-written from WalletManager2 (app.emv.format): the internal product kinds a wallet holds and offers;
// AppUtils.toList maps them (toValue) to the public fr.welvivik.sdk.Product (Card, DigitalCard).
public enum ProductType implements Activatable<Product> {
    CARD(Product.Card),
    DIGITAL_CARD(Product.DigitalCard);

    private final Product product;

    ProductType(Product product) {
        this.product = product;
    }

    @Override
    public Product toValue() {
        return product;
    }
}
