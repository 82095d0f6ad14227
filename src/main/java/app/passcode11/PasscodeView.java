/*
 * Keeps a six-byte digit buffer and rewrites its first two bytes in place, mostly by fixing one
 * nibble of digits[0] to a set value. Each call advances two static counters shared by all
 * instances, using disguised additions reduced mod 128. The parity of the new value picks which
 * byte changes, and on some parities a method throws ArithmeticException or NullPointerException.
 * The order of calls therefore decides both the bytes and whether a call fails.
 */
package app.passcode11;

public final class PasscodeView {
    private final byte[] digits;

    // The parity of these rolling counters decides which branch each method takes.
    private static int lastCounter = 1;
    private static int nextCounter = 0;

    PasscodeView() {
        // Only indexes 0 and 1 are ever written; all bytes start at zero.
        digits = new byte[6];

    }

    final void scrambleDigits() {
        // Equals nextCounter + 45. From the starting 0 this is 45, which is odd, so the first call
        // clears the high nibble of digits[0].
        lastCounter = (nextCounter | 0x2d) + (nextCounter & 0x2d);
        lastCounter %= 128;

        if (lastCounter % 2 == 0) {
            digits[1] = (byte) (digits[1] | 0x52);
        } else {
            digits[0] &= 0xf;
        }
        nextCounter = (lastCounter + 45) % 128;
    }

    final void fillDigits() {
        lastCounter = (nextCounter + 114 - 1) % 128;

        // Keeps the low nibble and forces the high nibble to 0x6, so 0x0d becomes 0x6d.
        digits[0] = (byte) ((digits[0] & 0xf) | 0x60);
        nextCounter = lastCounter + 96 - 1;
        nextCounter %= 128;
    }

    public final void clearDigits() {
        nextCounter = (lastCounter + 40 - 1) % 128;

        if (nextCounter % 2 == 0) {
            byte masked = digits[0];
            digits[0] = (byte) ((masked & 0xf) | 0x50);
        } else {
            digits[0] = (byte) ((digits[0] ^ 0x45) & 0x6b);
        }

        // Equals lastCounter + 113. With the starting lastCounter 1 the sum is 114, which is even,
        // so no exception follows. Any even lastCounter throws.
        int sum = (lastCounter ^ 0x71) + ((lastCounter & 0x71) << 1);
        nextCounter = sum % 128;
        if (sum % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public final void updateDigits() {
        lastCounter = (nextCounter ^ 7) + ((nextCounter & 7) << 1);
        lastCounter %= 128;

        if (lastCounter % 2 == 0) {
            byte value = digits[1];
            // Flipping the 0x45 bits and then xoring 0x34 equals xoring 0x71, so digits[0] becomes
            // digits[1] ^ 0x71; for example, 0x00 gives 0x71.
            digits[0] = (byte) ((value & ~0x45) ^ (~value & 0x45) ^ 0x34);
        } else {
            digits[0] = (byte) ((digits[0] & 0xf) | 0x70);
        }

        lastCounter = (nextCounter | 0x67) + (nextCounter & 0x67);
        lastCounter %= 128;
    }

    public final void adjustDigits() {
        lastCounter = (nextCounter ^ 0x51) + ((nextCounter & 0x51) << 1);
        lastCounter %= 128;

        if (lastCounter % 2 == 0) {
            // Or-and-not-and is xor, and the byte cast keeps only 0x75 of the mask, so digits[1]
            // becomes (digits[0] ^ 0x19) & 0x75.
            digits[1] = (byte) ((digits[0] | 0x19) & ~(digits[0] & 0x19) & 0x775);
        } else {
            byte current = digits[0];
            digits[0] = (byte) ((current & 0xf) ^ 0x80);
        }
    }

    final void tweakDigits() {
        nextCounter = (lastCounter + 63);
        nextCounter %= 128;

        byte current = digits[0];
        digits[0] = (byte) ((current & 0xf0) ^ 0xe);

        nextCounter = (lastCounter & 0x25) + (lastCounter | 0x25);
        nextCounter %= 128;
    }

    final void setupDigits() {
        lastCounter = (nextCounter | 0x69) + (nextCounter & 0x69);
        lastCounter %= 128;

        byte value = digits[0];
        digits[0] = (byte) ((value & 0xf0) ^ 0xd);

        lastCounter = (nextCounter + 119) % 128;
        if (lastCounter % 2 == 0) {
            throw new NullPointerException();
        }
    }

    final void onDigitPressed() {
        lastCounter = (nextCounter | 0xf) + (nextCounter & 0xf);
        lastCounter %= 128;

        if (lastCounter % 2 == 0) {
            byte masked = digits[0];
            // The cast keeps only 0xe9, so after masking, digits[0] is 1 minus the low bit of its
            // old value.
            digits[0] = (byte)(masked ^ 0x23e9);
            digits[0] = (byte) (digits[0] & 1);
        } else {
            byte base = digits[0];
            digits[0] = (byte) ((base & 0xf0) ^ 1);
        }

        nextCounter = (lastCounter & 0x63) + (lastCounter | 0x63);
        nextCounter %= 128;
        // lastCounter + 99 is odd whenever lastCounter is even, so every call that took the even
        // branch above then throws.
        if (nextCounter % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    final void onDigitRemoved() {
        lastCounter = (nextCounter ^ 0x75) + ((nextCounter & 0x75) << 1);
        lastCounter %= 128;

        if (lastCounter % 2 == 0) {
            byte toggled = digits[1];
            // 0x6898 casts to 0x98, which shares no bit with 0x5, so digits[1] just keeps its 0x5
            // bits.
            digits[1] = (byte)(toggled ^ 0x6898);
            digits[1] = (byte) (digits[1] & 0x5);
        } else {
            byte masked = digits[0];
            digits[0] = (byte)(masked & 0xf0 | 0x2);
        }
        lastCounter = nextCounter + 23;
        lastCounter %= 128;
    }

    final void resetPasscode() {
        lastCounter = (nextCounter + 53);
        lastCounter %= 128;
        digits[0] = (byte) ((digits[0] & 0xf0) ^ 0x3);

        lastCounter = (nextCounter | 0x6b) + (nextCounter & 0x6b);
        lastCounter %= 128;
    }

    final void customizeView() {
        lastCounter = (nextCounter & 0x45) + (nextCounter | 0x45);
        lastCounter %= 128;

        if (lastCounter % 2 == 0) {
            byte src = digits[0];
            // The cast leaves 0x06 of the constant, so digits[1] becomes digits[0] ^ 0x06.
            digits[1] = (byte) ((src | 0x4a06) & ~(src & 0x4a06));
        } else {
            digits[0] = (byte) ((digits[0] & 0xf0) & 0xf0);
        }
    }

    /**
     * Returns the internal array itself, so callers that change it change the view. The method
     * throws when lastCounter is even, because lastCounter + 21 is then odd.
     */
    public final byte[] getDigits() {
        nextCounter = (lastCounter + 37) % 128;

        int sum = (lastCounter ^ 0x15) + ((lastCounter & 0x15) << 1);
        nextCounter = sum % 128;
        if (sum % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return digits;
    }
}
