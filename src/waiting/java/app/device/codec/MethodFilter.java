package app.device.codec;

/** Status words (ISO 7816-4) the HCE card session answers the terminal with. */
public final class MethodFilter {
    private static final byte[] SUCCESS = {(byte) 0x90, 0x00};
    private static final byte[] NOT_FOUND = {0x6A, (byte) 0x82};
    private static final byte[] ERROR = {0x6F, 0x00};
    private static final byte[] WRONG_LENGTH = {0x67, 0x00};
    private static final byte[] INS_NOT_SUPPORTED = {0x6D, 0x00};
    private static final byte[] CLA_NOT_SUPPORTED = {0x6E, 0x00};

    /** 90 00: command done. */
    public static byte[] successStatus() {
        return SUCCESS.clone();
    }

    /** 6A 82: the selected application is not on this card. */
    public static byte[] notFoundStatus() {
        return NOT_FOUND.clone();
    }

    /** 6F 00: no precise diagnosis. */
    public static byte[] errorStatus() {
        return ERROR.clone();
    }

    final byte[] wrongLength() {
        return WRONG_LENGTH.clone();
    }

    final byte[] insNotSupported() {
        return INS_NOT_SUPPORTED.clone();
    }

    final byte[] claNotSupported() {
        return CLA_NOT_SUPPORTED.clone();
    }
}
