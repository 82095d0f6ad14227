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
}
