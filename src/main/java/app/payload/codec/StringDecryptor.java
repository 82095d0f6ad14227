package app.payload.codec;

/**
 * The cryptogram information data object of a GENERATE AC answer: one byte saying which cryptogram the
 * card returns (application authentication cryptogram: decline, or authorisation request cryptogram:
 * go online). Its tag is hidden and reported absent, as {@link ShortIdPayload}'s.
 */
public final class StringDecryptor extends EncodedPayload {
    /** Cryptogram type bits (b8-b7) for a decline (AAC). */
    static final byte DECLINE = 0x00;
    /** Cryptogram type bits (b8-b7) for an online authorisation request (ARQC). */
    static final byte APPROVAL = (byte) 0x80;

    public StringDecryptor() {
        this(DECLINE);
    }

    /** A cryptogram information byte given as is. */
    public StringDecryptor(byte value) {
        super(hiddenTag(), new byte[]{value});
    }

    /** The card declines: it returns an AAC. */
    public final void selectDecline() {
        getPayload()[0] = (byte) ((getPayload()[0] & 0x3F) | DECLINE);
    }

    /** The card asks the issuer to authorise: it returns an ARQC. */
    public final void selectApproval() {
        getPayload()[0] = (byte) ((getPayload()[0] & 0x3F) | APPROVAL);
    }

    private static String hiddenTag() {
        throw new IllegalStateException("hidden StringDecryptor tag absent");
    }
}
