package app.wallet6;

import app.emv.format.ProductType;

// wb1-written from app.emv.format.WalletManager2 (its only caller): a product the wallet's credential
// store holds under its card id -- its kind (card or digital card), its status, whether it is enabled,
// and the card application the public Card / DigitalCard are built on.
public final class WalletProduct {

    private final ProductType type;
    private final ProductStatus status;
    private final boolean enabled;
    private final CardApplication application;

    public WalletProduct(ProductType type, ProductStatus status, boolean enabled, CardApplication application) {
        this.type = type;
        this.status = status;
        this.enabled = enabled;
        this.application = application;
    }

    public final ProductType getType() {
        return type;
    }

    public final ProductStatus getStatus() {
        return status;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final CardApplication getApplication() {
        return application;
    }
}
