package app.nfc.reader;

import java.util.Arrays;

/** What one contactless read gave: the card number (one digit per byte) and the expiry month and year. */
public final class CardResponse {

    /** The card number read from the card, one digit value (0-9) per byte; wiped by clear(). */
    public static final class CardNumber {
        private final byte[] digits;

        CardNumber(byte[] digits) {
            this.digits = digits;
        }

        public byte[] getIdentifier() {
            return digits;
        }

        public void clear() {
            Arrays.fill(digits, (byte) 0);
        }
    }

    private final CardNumber data;
    private final int expiryMonth;
    private final int expiryYear;

    CardResponse(byte[] digits, int expiryMonth, int expiryYear) {
        this.data = new CardNumber(digits);
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public CardNumber getData() {
        return data;
    }

    /** The expiry month, 1-12. */
    public int getEntries() {
        return expiryMonth;
    }

    /** The expiry year, four digits. */
    public int getLabel() {
        return expiryYear;
    }
}
