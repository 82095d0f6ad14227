package app.device.codec;

/** Checks a terminal's command APDU against ISO 7816-4 framing; gives the status word a refused command gets. */
public final class MethodFilter {

    /** The status word refusing this command (of the given type, null if its INS is unknown), or null to accept it. */
    final byte[] check(byte[] apdu, CommandType type) {
        if (apdu == null || apdu.length < 4) {
            return ExtendedCommandBytes.lengthErrorStatus();
        }
        if (type == null) {
            return ExtendedCommandBytes.onReceive();
        }
        if (!type.acceptsClass(apdu[0] & 0xFF)) {
            return new byte[] {0x6E, 0x00};
        }
        if (apdu.length > 5) {
            // case 3/4: Lc and data, optionally Le
            int lc = apdu[4] & 0xFF;
            if (apdu.length != 5 + lc && apdu.length != 6 + lc) {
                return ExtendedCommandBytes.lengthErrorStatus();
            }
        }
        if (type == CommandType.SELECT && ((apdu[2] & 0xFF) != 0x04 || apdu.length <= 5)) {
            // only SELECT by DF name (P1 = 04) with an AID is served
            return ExtendedCommandBytes.fileNotFound();
        }
        return null;
    }
}
