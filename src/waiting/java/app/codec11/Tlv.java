package app.codec11;

import java.io.ByteArrayOutputStream;

import app.payload.codec.EncodedPayload;

/** BER-TLV building for the HCE responses: a constructed template of encoded objects, and status appending. */
public final class Tlv {
    private Tlv() {
    }

    /** The template with the given tag (hex) whose value is the given encoded objects in order. */
    public static byte[] build(String tag, byte[]... objects) {
        return new EncodedPayload(tag, concat(objects)).getEncoded();
    }

    public static byte[] encode(String tag, byte[]... objects) {
        return build(tag, objects);
    }

    public static byte[] valueOf(String tag, byte[]... objects) {
        return build(tag, objects);
    }

    /** The parts one after another (data then status word); null parts are skipped. */
    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            if (part != null) {
                out.write(part, 0, part.length);
            }
        }
        return out.toByteArray();
    }

    public static byte[] build(byte[] data, byte[] status) {
        return concat(data, status);
    }

    public static byte[] wrap(byte[] data, byte[] status) {
        return concat(data, status);
    }

    public static byte[] appendStatus(byte[] data, byte[] status) {
        return concat(data, status);
    }

    public static byte[] getLastUserPresentEvent(byte[] data, byte[] status) {
        return concat(data, status);
    }
}
