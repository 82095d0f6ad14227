/*
 * Runs a passcode check as an AbstractHttpTask. The constructor stores the passcode string, and
 * getRequestName returns it unchanged. doWork calls the inherited steps one after another in a
 * fixed order: reset, prepare, send, digit removal, selection and response processing, possibly
 * followed by setNotSelected. Both methods also advance the two static counters shared by every
 * instance.
 */
package app.crypto.strings;

import android.content.Context;

import app.codec10.DataException;
import app.log.AppUtils;
import app.permissions.LookupException;
import app.prefs.IdentityException;
import app.security.CipherException;
import app.session3.ConfigException;
import app.uri.ViewException;

public final class PasscodeCheckFlow extends AbstractHttpTask {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Kept exactly as passed in; nothing here checks for null or empty input.
     */
    private final String passcode;

    public PasscodeCheckFlow(Context context, int i, String str) throws ViewException {
        super(context, i);
        this.passcode = str;
    }

    @Override
    public final void doWork() throws IdentityException, CipherException, LookupException, DataException, ConfigException, ViewException {
        int i = counterB;
        // (i ^ 47) + ((i & 47) << 1) equals i + 47, because xor adds without carries and the
        // shifted and-term supplies them; with counterB at 0 this gives 47, which is odd, so the
        // first branch runs.
        int i2 = (i ^ 47) + ((i & 47) << 1);
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            resetPasscode();
            prepareRequest();
            sendRequest();
            onDigitRemoved();
            setSelected();
            processResponse();
            // setNotSelected runs only when getRequestInfo() returns 2, 4, 3, 9 or 8, checked after
            // processResponse has finished.
            if (AppUtils.ExpiryChecker.containsInt(getRequestInfo(), 2, 4, 3, 9, 8)) {
                setNotSelected();
                int i3 = counterA + 17;
                counterB = i3 % 128;
                int i4 = i3 % 2;
            }
            int i5 = counterB;
            // ((i5 | 65) << 1) - (i5 ^ 65) is another form of i5 + 65, since 2*(a|b) minus (a^b)
            // equals a + b; with i5 at 0 it is 130 - 65 = 65.
            int i6 = ((i5 | 65) << 1) - (i5 ^ 65);
            counterA = i6 % 128;
            int i7 = i6 % 2;
            return;
        }
        resetPasscode();
        prepareRequest();
        sendRequest();
        onDigitRemoved();
        setSelected();
        processResponse();
        AppUtils.ExpiryChecker.containsInt(getRequestInfo(), 2, 4, 3, 9, 8);
        throw null;
    }

    @Override
    public final String getRequestName() {
        int i = counterA;
        // Same identity as in doWork: 2*(i|109) - (i^109) is i + 109, so with counterA at 1 the
        // value is 110 and counterB becomes 110.
        int i2 = ((i | 109) << 1) - (i ^ 109);
        int i3 = i2 % 128;
        counterB = i3;
        String str = this.passcode;
        if (i2 % 2 != 0) {
            int i4 = 26 / 0;
        }
        int i5 = (i3 ^ 125) + ((i3 & 125) << 1);
        counterA = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }
}
