package app.emv.format;

// wb-written from WalletManager2 (app.emv.format): the internal product kinds a wallet holds and offers;
// AppUtils.toProducts maps them to the public fr.welvivik.sdk.Product (Card, DigitalCard).
public enum ProductType {
    CARD,
    DIGITAL_CARD
}
