package app.hce2;

/**
 * The card verification results a Pure transaction builds while it checks the terminal's data: a
 * 6-byte bit field (byte 0: declined 0x80, limit exceeded 0x40; byte 1: domestic 0x80, international
 * 0x40, lower cumulative limit passed 0x20, upper cumulative limit passed 0x10, customer verified
 * 0x08).
 */
final class VerificationResults {
    private final byte[] bits = new byte[6];

    private void set(int index, int bit) {
        bits[index] |= (byte) bit;
    }

    /** Marks the transaction declined. */
    final void onDigitRemoved() {
        set(0, 0x80);
    }

    /** Marks the amount above the payment limit. */
    final void markLimitExceeded() {
        set(0, 0x40);
    }

    /** Marks a domestic transaction (the terminal's country is the application's). */
    final void initializeView() {
        set(1, 0x80);
    }

    /** Marks an international transaction. */
    final void customizeView() {
        set(1, 0x40);
    }

    /** Marks the amount above the lower cumulative limit. */
    final void onDigitPressed() {
        set(1, 0x20);
    }

    /** Marks the amount above the upper cumulative limit. */
    final void resetPasscode() {
        set(1, 0x10);
    }

    /** Marks the customer verified on the device. */
    final void setSelected() {
        set(1, 0x08);
    }

    /** The results' bytes. */
    final byte[] getLastUserPresentEvent() {
        return bits.clone();
    }
}
