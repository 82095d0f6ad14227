package app.device.codec;

/** Reads the terminal's command APDUs (CLA INS P1 P2 [Lc data] [Le]) into {@link DeviceFilter}s. */
public final class CommandParser {
    private final MethodFilter statuses;

    public CommandParser(MethodFilter statuses) {
        this.statuses = statuses;
    }

    public DeviceFilter parse(byte[] apdu) {
        if (apdu == null || apdu.length < 4) {
            return new DeviceFilter(null, apdu == null ? new byte[0] : apdu, statuses.wrongLength());
        }
        CommandType type = CommandType.of(apdu[1]);
        if (type == null) {
            return new DeviceFilter(null, apdu, statuses.insNotSupported());
        }
        if (!type.acceptsClass(apdu[0] & 0xFF)) {
            return new DeviceFilter(type, apdu, statuses.claNotSupported());
        }
        if (apdu.length > 5) {
            // case 3/4: Lc and data, optionally Le
            int lc = apdu[4] & 0xFF;
            if (apdu.length != 5 + lc && apdu.length != 6 + lc) {
                return new DeviceFilter(type, apdu, statuses.wrongLength());
            }
        }
        if (type == CommandType.SELECT && ((apdu[2] & 0xFF) != 0x04 || apdu.length <= 5)) {
            // only SELECT by DF name (P1 = 04) with an AID is served
            return new DeviceFilter(type, apdu, MethodFilter.notFoundStatus());
        }
        return new DeviceFilter(type, apdu, null);
    }
}
