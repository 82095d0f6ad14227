/*
 * Pairs a byte array with a boolean flag, on top of TextHolder's text. Storing a payload clears
 * the flag, and the getters return the stored reference and the flag as they are. The static
 * sequence and counter fields are advanced by the accessors and are shared across all instances.
 */
package app.holder;

public final class FlaggedPayload extends TextHolder {
    private static int sequence = 1;
    private static int counter;
    private boolean flagged;
    private byte[] payload;

    public FlaggedPayload() {
        super();
    }

    public final boolean isFlagged() {
        int v = sequence;
        int v2 = (v & 63) + (v | 63);
        counter = v2 % 128;
        if ((v2 % 2 != 0 ? false : true)) {
            return this.flagged;
        }
        boolean result = this.flagged;
        try {
            int v0 = 85 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setPayload(byte[] payload) {
        int v = counter;
        int v2 = (v & 5) << 1;
        int v3 = (v ^ 5) + v2;
        sequence = v3 % 128;
        boolean even = v3 % 2 == 0;
        this.payload = payload;
        // Replacing the payload always resets the flag, so a flag set for earlier data never
        // carries over to the new array.
        this.flagged = false;
    }

    public final byte[] getPayload() {
        int v = sequence + 65;
        counter = v % 128;
        boolean odd = v % 2 != 0;
        byte[] payload = this.payload;
        int v2 = counter;
        int v3 = ((v2 | 21) << 1) - (v2 ^ 21);
        sequence = v3 % 128;
        boolean odd2 = v3 % 2 != 0;
        return payload;
    }
}
