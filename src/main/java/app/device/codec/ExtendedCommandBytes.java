package app.device.codec;

/**
 * The ISO 7816-4 status words the HCE payment sessions answer with (SW1 SW2), and the framing check
 * of the terminal's command APDUs that picks the one a refused command gets. Each call gives a fresh
 * copy, so a caller may append to or change it. The sessions and the command dispatcher hold the one
 * instance {@link #getInstance()} gives.
 */
public final class ExtendedCommandBytes {
    private static final byte[] SUCCESS = {(byte) 0x90, 0x00};
    private static final byte[] WRONG_LENGTH = {0x67, 0x00};
    private static final byte[] CONDITIONS_NOT_SATISFIED = {0x69, (byte) 0x85};
    private static final byte[] COMMAND_NOT_ALLOWED = {0x69, (byte) 0x86};
    private static final byte[] WRONG_DATA = {0x6A, (byte) 0x80};
    private static final byte[] FILE_NOT_FOUND = {0x6A, (byte) 0x82};
    private static final byte[] RECORD_NOT_FOUND = {0x6A, (byte) 0x83};
    private static final byte[] INS_NOT_SUPPORTED = {0x6D, 0x00};
    private static final byte[] UNKNOWN_ERROR = {0x6F, 0x00};

    private static final ExtendedCommandBytes INSTANCE = new ExtendedCommandBytes();

    public ExtendedCommandBytes() {
    }

    public static ExtendedCommandBytes getInstance() {
        return INSTANCE;
    }

    /** The status word refusing this command (of the given type, null if its INS is unknown), or null to accept it. */
    final byte[] check(byte[] apdu, CommandType type) {
        if (apdu == null || apdu.length < 4) {
            return lengthErrorStatus();
        }
        if (type == null) {
            return onReceive();
        }
        if (!type.acceptsClass(apdu[0] & 0xFF)) {
            return new byte[] {0x6E, 0x00};
        }
        if (apdu.length > 5) {
            // case 3/4: Lc and data, optionally Le
            int lc = apdu[4] & 0xFF;
            if (apdu.length != 5 + lc && apdu.length != 6 + lc) {
                return lengthErrorStatus();
            }
        }
        if (type == CommandType.SELECT && ((apdu[2] & 0xFF) != 0x04 || apdu.length <= 5)) {
            // only SELECT by DF name (P1 = 04) with an AID is served
            return fileNotFound();
        }
        return null;
    }

    private static byte[] copy(byte[] sw) { return sw.clone(); }

    /** 90 00: processing completed. */
    public static byte[] success() { return copy(SUCCESS); }

    public static byte[] successStatus() { return copy(SUCCESS); }

    /** The status appended to a response's data. */
    public static byte[] getTrailer() { return copy(SUCCESS); }

    public static byte[] getKey() { return copy(SUCCESS); }

    public static byte[] peekService() { return copy(SUCCESS); }

    /** 67 00: wrong length. */
    public static byte[] lengthErrorStatus() { return copy(WRONG_LENGTH); }

    public static byte[] formatErrorResponse() { return copy(WRONG_LENGTH); }

    public static byte[] valueOf() { return copy(WRONG_LENGTH); }

    /** 69 85: conditions of use not satisfied (no ready application, transaction refused). */
    public static byte[] onDigitPressed() { return copy(CONDITIONS_NOT_SATISFIED); }

    public static byte[] getBytes() { return copy(CONDITIONS_NOT_SATISFIED); }

    public static byte[] customizeView() { return copy(CONDITIONS_NOT_SATISFIED); }

    /** 69 86: command not allowed. */
    public static byte[] commandNotAllowed() { return copy(COMMAND_NOT_ALLOWED); }

    /** 6A 80: incorrect data. */
    public static byte[] wrongData() { return copy(WRONG_DATA); }

    /** 6A 82: file or application not found. */
    public static byte[] fileNotFound() { return copy(FILE_NOT_FOUND); }

    /** 6A 83: record not found. */
    public static byte[] recordErrorResponse() { return copy(RECORD_NOT_FOUND); }

    /** 6D 00: instruction not supported. */
    public static byte[] onReceive() { return copy(INS_NOT_SUPPORTED); }

    /** 6F 00: no precise diagnosis. */
    public static byte[] failure() { return copy(UNKNOWN_ERROR); }

    public static byte[] failureResponse() { return copy(UNKNOWN_ERROR); }

    public static byte[] errorStatus() { return copy(UNKNOWN_ERROR); }

    public static byte[] initializeView() { return copy(UNKNOWN_ERROR); }
}
