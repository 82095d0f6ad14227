package app.passcode14;

import app.emv.entry.Mode;
import app.emv.entry.PasscodeHandler;

/** The passcode entry of an M/Chip application's session group, carrying the data the application answers with. */
public class PasscodeSession extends PasscodeHandler {
    private byte[] data;

    public PasscodeSession(boolean counted, Mode mode, short count) {
        super(counted, mode, count);
    }

    /** The data this entry carries for its application, or null before it is set. */
    public final synchronized byte[] onDigitRemoved() {
        return data;
    }

    public final synchronized void setData(byte[] data) {
        this.data = data;
    }
}
