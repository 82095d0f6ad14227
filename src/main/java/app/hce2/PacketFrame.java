package app.hce2;

import java.util.Arrays;

/**
 * The data a terminal sends with GET PROCESSING OPTIONS in a Pure transaction: a 2-byte header, in
 * the extended form (19 bytes) the 5-byte key kept by KeyStateHolder, then the amount (6 BCD bytes),
 * the currency (2), the terminal's country (2), the transaction type (1) and its category (1).
 */
final class PacketFrame {
    private final byte[] amount;
    private final byte[] currency;
    private final byte[] country;
    private final byte type;
    private final byte category;

    PacketFrame(boolean extended, byte[] data) {
        int offset = extended ? 7 : 2;
        this.amount = Arrays.copyOfRange(data, offset, offset + 6);
        this.currency = Arrays.copyOfRange(data, offset + 6, offset + 8);
        this.country = Arrays.copyOfRange(data, offset + 8, offset + 10);
        this.type = data[offset + 10];
        this.category = data[offset + 11];
    }

    /** The transaction currency code. */
    final byte[] onReceive() {
        return currency.clone();
    }

    /** The amount authorised, in BCD. */
    final byte[] peekService() {
        return amount.clone();
    }

    /** The terminal's country code. */
    final byte[] valueOf() {
        return country.clone();
    }

    /** The transaction category. */
    final byte getLastUserPresentEvent() {
        return category;
    }

    /** The transaction type (0x20 a refund). */
    final byte equals() {
        return type;
    }
}
