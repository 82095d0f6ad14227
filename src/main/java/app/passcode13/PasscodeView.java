package app.passcode13;

import app.emv.entry.Mode;
import app.emv.entry.PasscodeHandler;

/** The passcode entry of a JCB application's group, with the three limits its channel factory reads and writes. */
public final class PasscodeView extends PasscodeHandler {
    private int firstLimit;
    private int secondLimit;
    private int thirdLimit;

    public PasscodeView(boolean counted, Mode mode, short count) {
        super(counted, mode, count);
    }

    public final synchronized int getFirstOption() {
        return firstLimit;
    }

    public final synchronized void setFirstLimit(int limit) {
        this.firstLimit = limit;
    }

    public final synchronized int getSecondOption() {
        return secondLimit;
    }

    public final synchronized void setSecondLimit(int limit) {
        this.secondLimit = limit;
    }

    public final synchronized int getThirdOption() {
        return thirdLimit;
    }

    public final synchronized void setThirdLimit(int limit) {
        this.thirdLimit = limit;
    }
}
