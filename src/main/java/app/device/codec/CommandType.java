package app.device.codec;

/** The command APDUs a payment terminal sends to the card during a contactless EMV transaction. */
public enum CommandType {
    SELECT(0x00, 0xA4),
    GET_PROCESSING_OPTIONS(0x80, 0xA8),
    READ_RECORD(0x00, 0xB2),
    GENERATE_AC(0x80, 0xAE);

    private final int cla;
    private final int ins;

    CommandType(int cla, int ins) {
        this.cla = cla;
        this.ins = ins;
    }

    /** The command with this instruction byte, or null for an instruction the card does not know. */
    static CommandType of(int ins) {
        for (CommandType type : values()) {
            if (type.ins == (ins & 0xFF)) {
                return type;
            }
        }
        return null;
    }

    /** Whether the class byte fits this command (the low nibble carries secure messaging/channel bits). */
    boolean acceptsClass(int claByte) {
        return (claByte & 0xF0) == cla;
    }
}
