package app.device.codec;

import java.util.Arrays;

/** A command APDU from the terminal as the card session reads it: its type, data and parameters, or why it is refused. */
public final class StringDecoder {
    private final CommandType type;
    private final byte[] apdu;
    private final byte[] errorResponse;

    StringDecoder(CommandType type, byte[] apdu, byte[] errorResponse) {
        this.type = type;
        this.apdu = apdu;
        this.errorResponse = errorResponse;
    }

    /** Whether the command is well formed and known (errorResponse is null). */
    public boolean customizeView() {
        return errorResponse == null;
    }

    /** The command's type (known even for a refused command when its instruction byte was readable), or null. */
    public CommandType peekService() {
        return type;
    }

    /** The status word to answer a refused command with. */
    public byte[] onDigitRemoved() {
        return errorResponse;
    }

    /** A command of the payment itself (after the application was selected): GPO, READ RECORD, GENERATE AC. */
    public boolean isTransactionCommand() {
        return customizeView() && type != null && type != CommandType.SELECT;
    }

    /** The command's data field (the AID of a SELECT), empty when the command carries none. */
    public byte[] equals() {
        if (apdu.length < 5) {
            return new byte[0];
        }
        int lc = apdu[4] & 0xFF;
        return Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + lc));
    }

    /** P1: the record number of a READ RECORD. */
    public int valueOf() {
        return apdu.length > 2 ? apdu[2] & 0xFF : 0;
    }

    /** P2: the SFI bits of a READ RECORD; for a SELECT 0x00 first or only occurrence, 0x02 next occurrence. */
    public int getLastUserPresentEvent() {
        return apdu.length > 3 ? apdu[3] & 0xFF : 0;
    }
}
