/*
 * Mutable holder for one session's lock mode, service state, timestamp, readiness flag, passcode
 * key and label, exposed through getters and setters. setKey is the only method that writes ready
 * and label, clearing both while it stores the key. ready starts true and the timestamp starts at
 * -1 until they are changed. Every accessor also advances one of the two static counters that all
 * instances share.
 */
package app.crypto.strings;

import app.lock2.LockMode;
import app.session8.ServiceState;

public final class Session {
    private static int counterA;
    private static int counterB = 1;
    private LockMode lockMode;
    private ServiceState state;
    /**
     * Stays -1 until setTimestamp stores a value; any long, including negative ones, is accepted
     * afterwards.
     */
    private long timestamp = -1;
    private boolean ready = true;
    private PasscodeKey key = null;
    private String label = null;

    public final void setKey(PasscodeKey passcodeKey) {
        int i = counterB;
        int i2 = (i ^ 19) + ((i & 19) << 1);
        counterA = i2 % 128;
        int i5 = i2 % 2;
        // Storing a key flips ready to false and drops any label, so isReady reports false after
        // the first setKey, even when the key passed is null.
        this.ready = false;
        this.key = passcodeKey;
        this.label = null;
        // i + 86 - 1 is i + 85, computed from the original counterB rather than from i2.
        int i3 = i + 86 - 1;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }

    public final boolean isReady() {
        int i = counterB;
        // These three lines add i and 5: (i|5)<<1 is 2*(i|5), the next line is -(i^5), and the sum
        // adds them; with i at 1 it gives 10 - 4 = 6.
        int i2 = (i | 5) << 1;
        int i3 = -(((~i) & 5) | (i & (-6)));
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return this.ready;
    }

    public final PasscodeKey getKey() {
        int i = counterA;
        int i2 = (i ^ 93) + ((i & 93) << 1);
        int i3 = i2 % 128;
        counterB = i3;
        PasscodeKey passcodeKey = this.key;
        if (i2 % 2 == 0) {
            int i4 = 14 / 0;
        }
        int i5 = i3 + 70 - 1;
        counterA = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 3 / 0;
        }
        return passcodeKey;
    }

    public final long getTimestamp() {
        int i = counterB;
        int i2 = i + 55;
        counterA = i2 % 128;
        long j2 = this.timestamp;
        if (i2 % 2 != 0) {
            int i3 = 42 / 0;
        }
        return j2;
    }

    public final void setTimestamp(long j) {
        int i = counterA;
        int i2 = ((i | 3) << 1) - (i ^ 3);
        int i3 = i2 % 128;
        counterB = i3;
        int i4 = i2 % 2;
        this.timestamp = j;
        int i5 = i3 + 38 - 1;
        counterA = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final LockMode getLockMode() {
        int i = counterA;
        int i2 = i + 21;
        counterB = i2 % 128;
        int i5 = i2 % 2;
        LockMode lockMode3 = this.lockMode;
        // (i + 4) - 1 starts again from counterA rather than from i2, so counterB ends as
        // (counterA + 3) % 128.
        int i3 = (i + 4) - 1;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return lockMode3;
    }

    public final void setLockMode(LockMode lockMode2) {
        int i = counterB;
        // (i & 61) + (i | 61) equals i + 61, since between them the and-term and the or-term count
        // every set bit of both operands.
        int i2 = (i & 61) + (i | 61);
        counterA = i2 % 128;
        int i5 = i2 % 2;
        this.lockMode = lockMode2;
        int i4 = (i & 21) + (i | 21);
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public final ServiceState getState() {
        int i = counterA + 39;
        int i1 = i % 128;
        counterB = i1;
        int i5 = i % 2;
        ServiceState serviceState2 = this.state;
        int i2 = i1 + 123;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 33 / 0;
        }
        return serviceState2;
    }

    public final void setState(ServiceState serviceState) {
        int i = counterB;
        int i2 = (i & 99) + (i | 99);
        int i3 = i2 % 128;
        counterA = i3;
        int i6 = i2 % 2;
        this.state = serviceState;
        int i4 = (i3 ^ 91) + ((i3 & 91) << 1);
        counterB = i4 % 128;
        int i5 = i4 % 2;
    }
}
