package app.codec5;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The bytes of device texts, and the fingerprint of bytes under a named digest (signing certificates). */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] textToBytes(String text) { return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8); }

    /** The digest of data by the algorithm named (for example "SHA-256"); null when it is unknown. */
    public static byte[] encodeWithKey(byte[] data, String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
