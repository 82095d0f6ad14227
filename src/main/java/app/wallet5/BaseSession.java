/*
 * Base for sessions that hold a card application and a passcode view: a subclass supplies flags
 * through getFlags, and hasActiveFlag reports whether any of them is set. The two static counters
 * belong to the class, not to an instance, so they are shared by every session and stepped modulo
 * 128 on each check.
 */
package app.wallet5;

import app.activation.PasscodeViewBase;
import app.wallet6.CardApplication;

public abstract class BaseSession {

    public final CardApplication cardApplication;

    public final PasscodeViewBase passcodeView;

    private static int index = 1;
    private static int index2;


    public BaseSession(CardApplication cardApplication, PasscodeViewBase passcodeView) {
        this.cardApplication = cardApplication;
        this.passcodeView = passcodeView;
    }

    /**
     * @return An array containing all FlagBase to check in the hasActiveFlag() method.
     */
    public abstract FlagBase[] getFlags();

    /**
     * @return True if one of the flags is active, false otherwise.
     */
    public boolean hasActiveFlag() {
        final FlagBase[] flags2;
        int length;
        int start = index + 65;
        index2 = start % 128;
        if (start % 2 != 0) {
            flags2 = getFlags();
            length = flags2.length;
        } else {
            flags2 = getFlags();
            length = flags2.length;
        }
        // getFlags is called once per check, and the loop stops at the first flag whose
        // isFlagged() is true, so later flags are not queried.
        for (int i = 0; i < length; i++) {
            index2 = (index + 35) % 128;
            if (flags2[i].isFlagged()) {
                index2 = (index + 41) % 128;
                return true;
            }
            index = (index2 + 83) % 128;
        }
        int end = index2 + 3;
        index = end % 128;
        if (end % 2 == 0) {
            throw null;
        }
        return false;
    }

}
