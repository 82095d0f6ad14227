package app.cipher;

import java.util.Arrays;

/** Secret bytes of a credential (passcode digits, cryptogram, key salt), kept as a private copy. */
public final class RecordHeader {
    /** A view of the secret bytes that hands out copies. */
    public static final class Secret {
        private final byte[] bytes;

        Secret(byte[] bytes) { this.bytes = bytes; }

        public byte[] peekService() { return bytes.clone(); }
    }

    private final byte[] bytes;

    public RecordHeader(byte[] bytes) { this.bytes = bytes == null ? new byte[0] : bytes.clone(); }

    public int length() { return bytes.length; }

    /** True when every byte is a decimal digit, as a character ('0'..'9') or as a value (0..9). */
    public boolean isWellFormed() {
        for (byte b : bytes) {
            if (!((b >= '0' && b <= '9') || (b >= 0 && b <= 9))) return false;
        }
        return true;
    }

    public Secret peekService() { return new Secret(bytes); }

    public byte[] getBytes() { return bytes.clone(); }

    /** Overwrites the secret. */
    public void wipe() { Arrays.fill(bytes, (byte) 0); }
}
