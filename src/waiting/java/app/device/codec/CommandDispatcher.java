package app.device.codec;

/** Reads the terminal's command APDUs (CLA INS P1 P2 [Lc data] [Le]) into {@link StringDecoder}s. */
public final class CommandDispatcher {
    private final MethodFilter filter;

    public CommandDispatcher(MethodFilter filter) {
        this.filter = filter;
    }

    public StringDecoder getLastUserPresentEvent(byte[] apdu) {
        byte[] command = apdu == null ? new byte[0] : apdu;
        CommandType type = command.length > 1 ? CommandType.of(command[1]) : null;
        return new StringDecoder(type, command, filter.check(command, type));
    }
}
