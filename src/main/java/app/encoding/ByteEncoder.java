package app.encoding;

import java.nio.charset.StandardCharsets;

import app.digest.Digester;

/** SHA-256 of bytes or of a text's UTF-8 bytes. */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] encode(byte[] data) { return Digester.digest(data); }

    public static byte[] encode(String text) { return encode(text.getBytes(StandardCharsets.UTF_8)); }
}
