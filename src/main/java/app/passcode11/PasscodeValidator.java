/*
 * Evaluates a series of yes/no flags from the first three bytes of a checksum given to the
 * constructor, each check testing a bit or byte value of that copy. Two static counters, shared by
 * every instance, move on each call, and the parity of the freshly computed counter picks which
 * byte and mask a check tests. The outcome of a check therefore depends on every earlier call.
 * Some paths throw NullPointerException instead of returning.
 */
package app.passcode11;

final class PasscodeValidator {
    private final byte[] header;

    // The parity of these rolling counters decides which branch each check takes.
    private static int nextCounter = 1;
    private static int lastCounter = 0;

    /**
     * Keeps only the first three checksum bytes; System.arraycopy throws if the argument is null
     * or shorter than three.
     */
    PasscodeValidator(byte[] headerMd5CheckSum) {
        this.header = new byte[3];

        System.arraycopy(headerMd5CheckSum, 0, header, 0, 3);
    }

    final boolean checkFlagA() {
        // Equals lastCounter + 0x67, since ((a|b) << 1) - (a^b) is a + b. From the starting 0 this
        // gives 103, which is odd, so the first call tests bit 0x20 of header[0].
        int sum = ((lastCounter | 0x67) << 1) - (lastCounter ^ 0x67);
        nextCounter = sum % 128;

        boolean matches = nextCounter % 2 != 0
                ? (header[0] & 0x20) == 0x20
                : (header[1] | 0x5c) == 2;
        if (matches) {
            lastCounter = (nextCounter | 0x5) + (nextCounter & 0x5);
            lastCounter %= 128;

            return lastCounter % 2 == 0;
        }

        // With nextCounter 103 this gives 54, which is even, so a failed match returns false
        // rather than throwing.
        lastCounter = (nextCounter + 79) % 128;
        if (lastCounter % 2 == 0) {
            return false;
        }
        throw new NullPointerException();
    }

    final boolean checkFlagB() {
        lastCounter = nextCounter + 39;
        lastCounter %= 128;

        // On the odd branch the check passes only when header[0] is 0x16, because 0x16 ^ 0x4b is
        // 0x5d. The even branch needs bit 0x40 of header[1].
        boolean mismatch = lastCounter % 2 != 0
                ? (header[0] ^ 0x4b) != 0x5d
                : (header[1] & 0x40) != 0x40;
        if (mismatch) {
            nextCounter = (lastCounter + 0x19) % 128;
            return false;
        }

        nextCounter = (lastCounter + 7) % 128;
        return true;
    }

    final boolean checkFlagC() {
        nextCounter = (lastCounter | 0x57) + (lastCounter & 0x57);
        nextCounter %= 128;

        if ((header[0] & 0x4) != 0x4) {
            nextCounter = lastCounter + 10;
            nextCounter -= 1;
            nextCounter %= 128;
            return false;
        }

        lastCounter = (nextCounter + 109) % 128;
        return true;
    }

    final boolean checkFlagD() {
        int sum = (nextCounter ^ 0xd) + ((nextCounter & 0xd) << 1);
        lastCounter = sum % 128;

        int value;
        boolean insideIfNet;

        if ((lastCounter & 1) != 1) {
            value = header[2];
            insideIfNet = (value & 0x40) == 0x40;
        } else {
            value = header[4];
            insideIfNet = (value ^ 0x2b) == 0x48;
        }

        if (!insideIfNet) {
            nextCounter = (lastCounter & 0x9) + (lastCounter | 0x9);
            nextCounter %= 128;
            return false;
        }

        return true;
    }

    final boolean checkFlagE() {
        lastCounter = nextCounter + 91;
        lastCounter %= 128;

        // Only bit 0x2 of header[0] is tested. When it is set, the parity of lastCounter + 101
        // decides between true and a NullPointerException.
        if ((header[0] & 0x2) == 0x2) {
            nextCounter = (lastCounter + 31) % 128;
            nextCounter = (lastCounter + 101) % 128;
            if (nextCounter % 2 != 0) {
                return true;
            }
            throw new NullPointerException();
        }
        return false;
    }


    final boolean checkFlagF() {
        lastCounter = (nextCounter + 40 - 1) % 128;

        // When bit 0x1 is clear, an odd nextCounter + 25 throws instead of returning false.
        if ((header[0] & 0x1) != 0x1) {
            lastCounter = (nextCounter + 25) % 128;
            if (lastCounter % 2 == 0) {
                return false;
            }
            throw new NullPointerException();
        }

        nextCounter = lastCounter + 82;
        nextCounter -= 1;
        nextCounter %= 128;

        nextCounter = (lastCounter + 109) % 128;
        if (nextCounter % 2 != 0) {
            return true;
        }
        throw new NullPointerException();
    }
}
