package app.payload.codec;

/** The short data object carrying a counter value (two bytes); its tag is hidden and reported absent. */
public final class ShortIdPayload extends EncodedPayload {

    public ShortIdPayload(int value) {
        super(hiddenTag(), new byte[]{(byte) (value >> 8), (byte) value});
    }

    private static String hiddenTag() {
        throw new IllegalStateException("hidden ShortIdPayload tag absent");
    }
}
