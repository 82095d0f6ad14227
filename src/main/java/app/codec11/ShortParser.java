package app.codec11;

/** Reads a big-endian 16-bit value (EMV codes such as a card's icon code). */
public final class ShortParser {
    private ShortParser() {
    }

    public static Short getLastUserPresentEvent(byte[] bytes) {
        if (bytes == null || bytes.length == 0 || bytes.length > 2) throw new IllegalArgumentException("one or two bytes expected");
        if (bytes.length == 1) return (short) (bytes[0] & 0xFF);
        return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
    }
}
