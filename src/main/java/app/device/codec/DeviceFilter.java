package app.device.codec;

import java.util.Arrays;

/** A command APDU from the terminal as the card session reads it: its type, SELECT data, or why it is refused. */
public final class DeviceFilter {
    private final CommandType type;
    private final byte[] apdu;
    private final byte[] errorResponse;

    DeviceFilter(CommandType type, byte[] apdu, byte[] errorResponse) {
        this.type = type;
        this.apdu = apdu;
        this.errorResponse = errorResponse;
    }

    public boolean isValid() {
        return errorResponse == null;
    }

    /** The command's type (known even for a refused command when its instruction byte was readable), or null. */
    public CommandType getType() {
        return type;
    }

    /** The status word to answer a refused command with. */
    public byte[] getErrorResponse() {
        return errorResponse;
    }

    /** A command of the payment itself (after the application was selected): GPO, READ RECORD, GENERATE AC. */
    public boolean isTransactionCommand() {
        return isValid() && type != null && type != CommandType.SELECT;
    }

    /** The application identifier a SELECT names (its data field). */
    public byte[] getAid() {
        if (type != CommandType.SELECT || apdu.length < 5) {
            return new byte[0];
        }
        int lc = apdu[4] & 0xFF;
        return Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + lc));
    }

    /** P2 of a SELECT: 0x00 first or only occurrence, 0x02 next occurrence. */
    public int getSelectOption() {
        return apdu.length > 3 ? apdu[3] & 0xFF : 0;
    }

    /** The command's data field (the AID of a SELECT, the PDOL data of a GPO), empty when it carries none. */
    public byte[] getData() {
        if (apdu.length < 5) {
            return new byte[0];
        }
        int lc = apdu[4] & 0xFF;
        return Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + lc));
    }

    /** P1: for a READ RECORD the record number. */
    public int getP1() {
        return apdu.length > 2 ? apdu[2] & 0xFF : 0;
    }

    /** P2: for a READ RECORD the SFI in its upper five bits. */
    public int getP2() {
        return apdu.length > 3 ? apdu[3] & 0xFF : 0;
    }

    /** Lc: the length of the command's data field (0 when it carries none). */
    public int getLc() {
        return apdu.length > 4 ? apdu[4] & 0xFF : 0;
    }
}
