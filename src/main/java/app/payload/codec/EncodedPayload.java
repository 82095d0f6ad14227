package app.payload.codec;

import java.io.ByteArrayOutputStream;

/** One BER-TLV data object: its tag (hex) and value, and its encoding (tag, length, value). */
public class EncodedPayload {
    private final String tag;
    private final byte[] value;

    public EncodedPayload(String tag, byte[] value) {
        this.tag = tag;
        this.value = value != null ? value : new byte[0];
    }

    public final String onReceive() {
        return tag;
    }

    public final String getTag() {
        return tag;
    }

    public final byte[] getValue() {
        return value.clone();
    }

    /** The value itself, not a copy: subclasses set its bits in place. */
    protected final byte[] getPayload() {
        return value;
    }

    public final byte[] getEncoded() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] tagBytes = hex(tag);
        out.write(tagBytes, 0, tagBytes.length);
        int length = value.length;
        if (length < 0x80) {
            out.write(length);
        } else if (length <= 0xFF) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length & 0xFF);
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    public final byte[] getBytes() {
        return getEncoded();
    }

    public final byte[] peekService() {
        return getEncoded();
    }

    /** The encoding as upper-case hex. */
    public final String encode() {
        StringBuilder sb = new StringBuilder();
        for (byte b : getEncoded()) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    static byte[] hex(String text) {
        String s = text == null ? "" : text.trim();
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex tag " + text);
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
