package app.device.codec;

/** Reads the terminal's command APDUs (CLA INS P1 P2 [Lc data] [Le]) into {@link DeviceFilter}s. */
public final class CommandParser {
    private final ExtendedCommandBytes filter;

    public CommandParser(ExtendedCommandBytes filter) {
        this.filter = filter;
    }

    public DeviceFilter parse(byte[] apdu) {
        byte[] command = apdu == null ? new byte[0] : apdu;
        CommandType type = command.length > 1 ? CommandType.of(command[1]) : null;
        return new DeviceFilter(type, command, filter.check(command, type));
    }
}
