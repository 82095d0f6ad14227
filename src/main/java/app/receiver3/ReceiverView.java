package app.receiver3;

import app.emv.entry.Mode;
import app.emv.entry.PasscodeHandler;

/**
 * A passcode entry that app.strings3.SecureStringDecoder reads from an item group's data: a
 * PasscodeHandler with three further numbers it is given after construction (the decoder sets
 * 0, 1 and a value read from the data).
 */
public final class ReceiverView extends PasscodeHandler {
    private int first;
    private int second;
    private int third;

    public ReceiverView(boolean counted, Mode mode, short count) {
        super(counted, mode, count);
    }

    public final synchronized void values(int value) { this.first = value; }

    public final synchronized void peekService(int value) { this.second = value; }

    public final synchronized void onReceive(int value) { this.third = value; }
}
